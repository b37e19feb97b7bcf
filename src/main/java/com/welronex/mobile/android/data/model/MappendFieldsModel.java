/*
 * Holds sixteen string fields for one person or company record: address parts, contact details,
 * names, title, website and status. It has a single all-arguments constructor and a getter and
 * setter per field, with no validation or defaults. It does not implement Parcelable, unlike the
 * neighbouring models, so it cannot be put into an Intent or Bundle as it stands.
 */
package com.welronex.mobile.android.data.model;

public class MappendFieldsModel {

    /**
     * The fields keep capitalised names. Each one is a free-form string and may hold null, because
     * nothing here checks the values.
     */
    private String City;

    private String Company;

    private String Country;

    private String Description;

    private String Email;

    private String FirstName;

    private String MiddleName;

    private String LastName;

    /**
     * MobilePhone and Phone are kept as two independent values. Setting one never fills in or
     * clears the other.
     */
    private String MobilePhone;

    private String Phone;

    private String PostalCode;

    private String State;

    private String Street;

    private String Title;

    private String Website;

    /**
     * Status is stored as raw text, not an enum, so any comparison against it has to match the
     * exact string.
     */
    private String Status;

    /**
     * All sixteen parameters are Strings, so the compiler cannot catch two arguments passed in
     * swapped positions. The order is city, company, country, description, email, first, middle
     * and last name, mobile phone, phone, postal code, state, street, title, website, status. For
     * example, passing phone before mobilePhone would silently swap the two numbers.
     */
    public MappendFieldsModel(String city, String company, String country, String description,
                              String email, String firstName, String middleName, String lastName,
                              String mobilePhone, String phone, String postalCode, String state,
                              String street, String title, String website, String status) {
        // The parameters are lower-case and the fields are capitalised, so these plain assignments
        // reach the fields without needing "this.".
        City = city;
        Company = company;
        Country = country;
        Description = description;
        Email = email;
        FirstName = firstName;
        MiddleName = middleName;
        LastName = lastName;
        MobilePhone = mobilePhone;
        Phone = phone;
        PostalCode = postalCode;
        State = state;
        Street = street;
        Title = title;
        Website = website;
        Status = status;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
