/*
 * Models the voucher reply: VoucherHolder pairs the type list, codes with labels, with VoucherInfo
 * groups, each holding the VoucherItems of one type. A VoucherItem's transferout, redeem or
 * transferin object carries the details of a history entry. Only history, displayContent and type
 * can be changed after the reply is read, through their setters; every other field is read-only.
 */
package com.belleno.koala.infrastructure.response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's vouchers by type (history types: transferout, redeemed, transferin): data.voucher.
 */
public class VoucherResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private VoucherHolder voucher;

        public VoucherHolder getVoucher() {
            return voucher;
        }
    }

    public static class VoucherHolder {

        /**
         * Code and label pairs for each voucher category.
         */
        private List<VouchersType> type;
        /**
         * One group per category; VoucherInfo.type links a group to a VouchersType code.
         */
        private List<VoucherInfo> voucher;

        public List<VouchersType> getType() {
            return type;
        }

        public List<VoucherInfo> getVoucher() {
            return voucher;
        }
    }

    public static class VouchersType {

        private String type;
        private String text;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }
    }

    public static class VoucherInfo {

        /**
         * Category code shared by every item in this group.
         */
        private String type;
        /**
         * Items of this category; null when the reply has none.
         */
        private List<VoucherItem> item;

        public String getType() {
            return type;
        }

        public List<VoucherItem> getItem() {
            return item;
        }
    }

    /**
     * Serializable along with its three detail classes, and its other fields are Strings or a
     * boolean, so a whole item can be passed between screens.
     */
    public static class VoucherItem implements Serializable {

        private String id;
        private String title;
        private String brief;
        private String image;
        private String thumb;
        private String tnc;
        private String expdate;
        /**
         * Code shown for redeeming the voucher.
         */
        private String vouchercode;
        /**
         * Transfer permission as text, not a boolean, so callers compare the string.
         */
        private String cantransfer;
        /**
         * Defaults to false; setHistory lets other code flag an item after the reply is read.
         */
        private boolean history;
        /**
         * Text composed by the client for display, through setDisplayContent.
         */
        private String displayContent;
        /**
         * Can be overwritten through setType after the reply is read.
         */
        private String type;
        /**
         * Details of a transfer out; null unless the reply includes them.
         */
        private Transferout transferout;
        /**
         * Details of a redemption; null unless the reply includes them.
         */
        private Redeem redeem;
        /**
         * Details of a transfer in; null unless the reply includes them.
         */
        private Transferin transferin;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public String getImage() {
            return image;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTnc() {
            return tnc;
        }

        public String getExpdate() {
            return expdate;
        }

        public String getVouchercode() {
            return vouchercode;
        }

        public String getCantransfer() {
            return cantransfer;
        }

        public boolean isHistory() {
            return history;
        }

        public void setHistory(boolean history) {
            this.history = history;
        }

        public String getDisplayContent() {
            return displayContent;
        }

        public void setDisplayContent(String displayContent) {
            this.displayContent = displayContent;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Transferout getTransferout() {
            return transferout;
        }

        public Redeem getRedeem() {
            return redeem;
        }

        public Transferin getTransferin() {
            return transferin;
        }
    }

    /**
     * Who the voucher went to and when.
     */
    public static class Transferout implements Serializable {

        private String to;
        private String time;

        public String getTo() {
            return to;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * When the voucher was redeemed and the code used.
     */
    public static class Redeem implements Serializable {

        private String time;
        private String code;

        public String getTime() {
            return time;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Who sent the voucher, when, and with which code.
     */
    public static class Transferin implements Serializable {

        private String from;
        private String time;
        private String code;

        public String getFrom() {
            return from;
        }

        public String getTime() {
            return time;
        }

        public String getCode() {
            return code;
        }
    }
}
