/*
 * Holds a profile update as ten strings, each with a plain getter and setter that store values
 * unchecked. It carries the session key together with contact, address, name and password fields,
 * so one object holds both the proof of sign-in and the new details.
 */
package com.belleno.koala.infrastructure.param;

/**
 * Profile form sent by UpdateInfoJob.
 */
public class UpdateInfoParam {

    /**
     * Session key of the signed-in user; no uid field sits beside it here, unlike
     * GenerateDeviceCodeParam.
     */
    private String sessionKey;
    private String countryCode;
    private String mobile;
    private String email;
    private String address;
    /**
     * City, country and address are three separate fields, so a full location means setting all
     * three.
     */
    private String city;
    private String country;
    /**
     * Plain text like the other fields; nothing in this class marks it as optional or required, so
     * if never set it stays null.
     */
    private String password;
    private String firstname;
    private String lastname;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }
}
