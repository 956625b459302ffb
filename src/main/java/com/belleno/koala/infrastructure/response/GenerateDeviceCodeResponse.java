package com.belleno.koala.infrastructure.response;

/**
 * Reply to a device-code request; data.devicecode is the code.
 */
public class GenerateDeviceCodeResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String devicecode;

        public String getDevicecode() {
            return devicecode;
        }
    }
}
