/*
 * Holds a contact's id, first and last name, title, cell, phone and email, all set once by the
 * constructor. Only the id has a getter, and getStatus answers BaseRequest with null.
 */
package com.welronex.mobile.android.data.model.contacts;

import com.welronex.mobile.android.network.api.BaseRequest;

public class EditContactModel implements BaseRequest {


    private long id;
    private String firstName;
    private String lastName;
    private String title;
    private String cell;
    private String phone;
    private String email;

    public EditContactModel(long id, String firstName, String lastName, String title, String cell, String phone, String email) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.title = title;
        this.cell = cell;
        this.phone = phone;
        this.email = email;
    }

    public long getId() {
        return id;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
