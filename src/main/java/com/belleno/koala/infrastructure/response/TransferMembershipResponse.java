package com.belleno.koala.infrastructure.response;

/**
 * Reply to a card transfer: data.transfermembership says whether it was sent and why.
 */
public class TransferMembershipResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private Result transfermembership;

        public Result getTransfermembership() {
            return transfermembership;
        }
    }

    public static class Result {

        private boolean result;
        private String msg;

        public boolean isResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }
    }
}
