package com.welronex.mobile.android.data.model;

/**
 * The user identity inside a Salesforce login reply: id, name, e-mail and session token.
 */
public class IdResponseModel {

    private int id;
    private String name;
    private String email;
    private String token;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }
}
