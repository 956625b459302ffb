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
}
