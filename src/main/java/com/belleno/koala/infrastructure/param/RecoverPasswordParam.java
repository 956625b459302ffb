/*
 * Holds the country code, mobile number and email for a password recovery as three unchecked
 * strings, each null until set.
 */
package com.belleno.koala.infrastructure.param;

/**
 * Forgotten-password form sent by RecoverPasswordJob.
 */
public class RecoverPasswordParam {

    /**
     * Separate from mobile, so the prefix and the local number are set one by one.
     */
    private String countryCode;
    private String mobile;
    private String email;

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
}
