/*
 * Holds the signed-in user's profile fields, each read through a getter with no setter, so other
 * code can read the object but not change it. Every String stays null and ismember stays false
 * until the server's values are filled in.
 */
package com.belleno.koala.infrastructure.response.model;

/**
 * The signed-in user's profile as the server gives it.
 */
public class HotelUserInfo {

    private String id;
    private String firstname;
    private String lastname;
    /**
     * Dialling code, kept apart from mobile.
     */
    private String countryCode;
    private String mobile;
    private String email;
    private String city;
    private String country;
    private String address;
    /**
     * Defaults to false when the reply omits it.
     */
    private boolean ismember;

    public String getId() {
        return id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Named isIsmember so it follows the boolean getter pattern for a field called ismember.
     */
    public boolean isIsmember() {
        return ismember;
    }
}
