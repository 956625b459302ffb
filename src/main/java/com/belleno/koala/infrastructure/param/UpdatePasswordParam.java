/*
 * Holds a password change as five strings: the session key, the country code and mobile that name
 * the account, and the current and new passwords.
 */
package com.belleno.koala.infrastructure.param;

/**
 * Change-password form sent by UpdatePasswordJob.
 */
public class UpdatePasswordParam {

    private String sessionKey;
    private String countryCode;
    private String mobile;
    private String password;
    /**
     * Separate from password, which holds the current one; nothing here compares the two, so equal
     * values are kept as given.
     */
    private String newPassword;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
