/*
 * Holds the four sign-in fields as plain mutable strings; the setters store values as given, so
 * trimming or formatting of the mobile number must happen before they are called.
 */
package com.belleno.koala.infrastructure.param;

/**
 * Sign-in form sent by LoginJob.
 */
public class LoginParam {

    /**
     * The prefix lives apart from mobile, so a caller sets both rather than one combined number.
     */
    private String countryCode;
    private String mobile;
    private String password;
    private String deviceId;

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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
