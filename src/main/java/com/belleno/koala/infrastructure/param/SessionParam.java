package com.belleno.koala.infrastructure.param;

/**
 * A signed-in user's id and session key (GetInfoJob, LogoutJob).
 */
public class SessionParam {

    private String uid;
    private String sessionKey;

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
}
