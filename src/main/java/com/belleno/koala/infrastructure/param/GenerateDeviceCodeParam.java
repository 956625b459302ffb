/*
 * Carries the three strings a device-code request needs, filled by setters and read by getters
 * with no checks, so an unset field stays null.
 */
package com.belleno.koala.infrastructure.param;

/**
 * Signed-in user and device asking for a device code (GenerateDeviceCodeJob).
 */
public class GenerateDeviceCodeParam {

    private String uid;
    /**
     * Kept alongside uid and deviceId as plain text; nothing in this class ties the three values
     * together.
     */
    private String sessionKey;
    private String deviceId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
