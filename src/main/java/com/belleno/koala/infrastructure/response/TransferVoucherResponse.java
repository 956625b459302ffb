package com.belleno.koala.infrastructure.response;

/**
 * Reply to a voucher transfer: data.transfervoucher says whether it was made and why.
 */
public class TransferVoucherResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private TransferMembershipResponse.Result transfervoucher;

        public TransferMembershipResponse.Result getTransfervoucher() {
            return transfervoucher;
        }
    }
}
