package com.welronex.mobile.android.data.model;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * The user as the login, sign-up and reset calls return it, and the body of the sign-up call.
 * Unlike most models, getStatus returns the status the server sent, for example "success".
 */
public class UserModel implements BaseRequest {

    private int id;
    private String name;
    private String email;
    private String password;
    private String token;
    private String status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }
}
