/*
 * Plain request model with no parcel support. It is built either empty and filled through setters,
 * or in one step through the twelve-argument constructor. That constructor leaves annualRevenue
 * null, so annualRevenue can only be set through setAnnualRevenue.
 */
package com.welronex.mobile.android.data.model.accounts;

/**
 * Body of the calls that check, create and edit an account.
 */
public class AddAccountModel {

    private Long id;
    private String webSite;
    private String city;
    /**
     * userId and oppId have no getter or setter and are set only by the full constructor, so an
     * instance built empty keeps both null.
     */
    private Long userId;
    private String street;
    private String state;
    private Long oppId;
    private String zipcode;
    private String fax;
    private String name;
    private String phone;
    private String country;
    /**
     * An Integer, unlike the Long annualRevenue of AccountInfoModel, so a value above
     * Integer.MAX_VALUE (2147483647) cannot be held here.
     */
    private Integer annualRevenue;

    public AddAccountModel() {
    }

    /**
     * The arguments do not follow the field declarations; for example, webSite comes second and
     * name tenth, so positional calls must be matched against this list. annualRevenue is not
     * among them.
     */
    public AddAccountModel(Long id, String webSite, String city, Long userId, String street,
                           String state, Long oppId, String zipcode, String fax, String name,
                           String phone, String country) {
        this.id = id;
        this.webSite = webSite;
        this.city = city;
        this.userId = userId;
        this.street = street;
        this.state = state;
        this.oppId = oppId;
        this.zipcode = zipcode;
        this.fax = fax;
        this.name = name;
        this.phone = phone;
        this.country = country;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setAnnualRevenue(Integer annualRevenue) {
        this.annualRevenue = annualRevenue;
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

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
