/*
 * Wraps the user record one level down, reached as getData().getUser(); neither getter checks for
 * null, so a missing data object makes that chain throw NullPointerException.
 */
package com.belleno.koala.infrastructure.response;

import com.belleno.koala.infrastructure.response.model.HotelUserInfo;

/**
 * Reply to getinfo: data.user is the signed-in user.
 */
public class GetInfoResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private HotelUserInfo user;

        public HotelUserInfo getUser() {
            return user;
        }
    }
}
