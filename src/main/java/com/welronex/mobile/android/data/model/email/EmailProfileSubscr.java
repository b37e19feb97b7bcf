/*
 * Holds an email sender profile: name, email, postal address parts, signature, unsubscribe options
 * and links. Most fields are set once by the constructor, and only the address parts and the
 * signature have setters. getFullAddress joins the non-empty address parts into a single display
 * line.
 */
package com.welronex.mobile.android.data.model.email;

import com.welronex.mobile.android.data.model.LinkModel;

import java.util.List;

public class EmailProfileSubscr {

    private String name;
    private String email;
    private String street;
    private String state;
    private String city;
    private String country;
    private String postalCode;
    private String emailSignature;
    private boolean addUnsubscribeLink;
    private boolean addAddress;
    private String unsubscribeText;
    private boolean editDisabled;
    private List<LinkModel> links;

    /**
     * Stores the given links list by reference, so later changes to that list show up here.
     */
    public EmailProfileSubscr(String name, String email, String street, String state, String city, String country, String postalCode, String emailSignature, boolean addUnsubscribeLink, boolean addAddress, String unsubscribeText, boolean editDisabled, List<LinkModel> links) {
        this.name = name;
        this.email = email;
        this.street = street;
        this.state = state;
        this.city = city;
        this.country = country;
        this.postalCode = postalCode;
        this.emailSignature = emailSignature;
        this.addUnsubscribeLink = addUnsubscribeLink;
        this.addAddress = addAddress;
        this.unsubscribeText = unsubscribeText;
        this.editDisabled = editDisabled;
        this.links = links;
    }

    /**
     * Appends each part only when it is non-null and non-empty, in the order street, city, state,
     * postal code, country. For example, street "1 Main St", city "Springfield", state "IL",
     * postal code "62701" and country "USA" give "1 Main St, Springfield, IL 62701, USA". With
     * every part null or empty, the result is an empty string.
     */
    public String getFullAddress() {
        String fullAddress = "";
        if (street!=null && !street.isEmpty()) {
            fullAddress += street + ", ";
        }
        if (city!=null && !city.isEmpty()) {
            fullAddress += city + ", ";
        }
        if (state!=null && !state.isEmpty()) {
            // State is followed by a space rather than a comma, so the postal code sits right
            // after it.
            fullAddress += state + " ";
        }
        if (postalCode!=null && !postalCode.isEmpty()) {
            fullAddress += postalCode + ", ";
        }
        // Country gets no separator of its own. With country missing, the result ends with the
        // separator of the last part present, such as "Springfield, ".
        if (country!=null && !country.isEmpty()) {
            fullAddress += country;
        }
        return fullAddress;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getStreet() {
        return street;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getEmailSignature() {
        return emailSignature;
    }
    
    public void setEmailSignature(String value) {
        this.emailSignature = value;
    }

    public boolean isAddUnsubscribeLink() {
        return addUnsubscribeLink;
    }

    public boolean isAddAddress() {
        return addAddress;
    }

    public String getUnsubscribeText() {
        return unsubscribeText;
    }

    public boolean isEditDisabled() {
        return editDisabled;
    }

    public List<LinkModel> getLinks() {
        return links;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
