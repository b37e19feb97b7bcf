package com.welronex.mobile.android.data.model;

/**
 * A name and e-mail address offered by the e-mail address autocomplete.
 */
public class ContactEmail {

    private String name;
    private String email;

    public ContactEmail(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
