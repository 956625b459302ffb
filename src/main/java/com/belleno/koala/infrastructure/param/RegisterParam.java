/*
 * Carries a new account's eight fields as plain strings, each set and read through its own
 * accessor with no checks, so an unset field is null.
 */
package com.belleno.koala.infrastructure.param;

/**
 * Registration form sent by RegisterJob.
 */
public class RegisterParam {

    private String countryCode;
    private String mobile;
    /**
     * Stored exactly as typed; this class does no length or match check on it.
     */
    private String password;
    private String email;
    private String firstname;
    private String lastname;
    /**
     * Device identifier sent with registration, as LoginParam also carries; the value is stored
     * unchanged.
     */
    private String deviceId;
    /**
     * Kept as a string rather than a boolean, so whatever text the caller sets is stored
     * unchanged.
     */
    private String promotion;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }
}
