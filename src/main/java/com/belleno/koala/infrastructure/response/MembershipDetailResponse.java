/*
 * Wraps one club's detail under getData().getMembershipDetail(), whose package list holds the
 * buyable options. Only the detail and package classes implement Serializable, so either can be
 * written out alone while the response and its Data wrapper cannot.
 */
package com.belleno.koala.infrastructure.response;

import java.io.Serializable;
import java.util.List;

/**
 * A club and its packages: data.membershipDetail.
 */
public class MembershipDetailResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private MembershipDetailInfo membershipDetail;

        public MembershipDetailInfo getMembershipDetail() {
            return membershipDetail;
        }
    }

    public static class MembershipDetailInfo implements Serializable {

        private String title;
        /**
         * Serializing the detail also writes this list, which succeeds only if the list
         * implementation is serializable.
         */
        private List<Package> membershipPackage;

        public String getTitle() {
            return title;
        }

        public List<Package> getMembershipPackage() {
            return membershipPackage;
        }
    }

    /**
     * Named Package, it shadows java.lang.Package throughout this file; refer to the platform
     * class by its full name here if it is ever needed.
     */
    public static class Package implements Serializable {

        private String id;
        private String title;
        private String brief;
        /**
         * Kept as a string, so it is shown as received and not used in arithmetic here.
         */
        private String price;
        private String displayContent;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public String getPrice() {
            return price;
        }

        public String getDisplayContent() {
            return displayContent;
        }

        /**
         * The only setter in this reply, so displayContent is the one field a caller can rewrite
         * after the reply is built.
         */
        public void setDisplayContent(String displayContent) {
            this.displayContent = displayContent;
        }
    }
}
