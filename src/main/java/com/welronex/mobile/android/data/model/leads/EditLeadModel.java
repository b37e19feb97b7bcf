/*
 * Collects edited lead values so the whole object can be sent as the body of the edit call. It has
 * no constructor or getters, so an instance starts with every field null and is filled by setters
 * one field at a time. It carries the same seventeen fields as NewLeadModel.
 */
package com.welronex.mobile.android.data.model.leads;

/**
 * Body of the call that edits a lead.
 */
public class EditLeadModel {

    /**
     * Every field is a String, so a field whose setter was never called stays null rather than
     * empty.
     */
    private String firstName;
    private String middleName;
    private String lastName;
    private String company;
    private String title;
    private String cell;
    private String phone;
    private String email;
    private String street;
    private String city;
    private String state;
    private String country;
    private String zipcode;
    private String website;
    private String additionalNotes;
    /**
     * leadStatus and archiveReason are held apart; setting one leaves the other as it was.
     */
    private String leadStatus;
    private String archiveReason;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setAdditionalNotes(String additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    public void setLeadStatus(String leadStatus) {
        this.leadStatus = leadStatus;
    }

    public void setArchiveReason(String archiveReason) {
        this.archiveReason = archiveReason;
    }
}
