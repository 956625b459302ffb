package com.belleno.koala.infrastructure.response;

/**
 * Status and message every server reply carries: status 1 is success, 98 a dead session.
 */
public class BaseResponse {

    private int responsestatus;
    private String responsemsg;

    public int getResponsestatus() {
        return responsestatus;
    }

    public String getResponsemsg() {
        return responsemsg;
    }

    /** For the reply a job posts itself when its request failed: status 0 with this message. */
    public void setResponsemsg(String responsemsg) {
        this.responsemsg = responsemsg;
    }
}
