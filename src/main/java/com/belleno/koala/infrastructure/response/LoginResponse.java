package com.belleno.koala.infrastructure.response;

/**
 * Reply to login: data.user holds the id, session key and whether the SMS code is still needed (1).
 */
public class LoginResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private User user;

        public User getUser() {
            return user;
        }
    }

    public static class User {

        private String id;
        private String sessionKey;
        private int needsmsverify;

        public String getId() {
            return id;
        }

        public String getSessionKey() {
            return sessionKey;
        }

        public int isNeedsmsverify() {
            return needsmsverify;
        }
    }
}
