/*
 * Describes one card transfer with three strings and a boolean, all set through plain setters; the
 * strings stay null and fullset stays false until set.
 */
package com.belleno.koala.infrastructure.param;

/**
 * A card to hand to the user with the given phone (TransferMembershipJob).
 */
public class TransferMembershipParam {

    private String countryCode;
    private String membershipId;
    private String phone;
    /**
     * Primitive boolean, so leaving setFullset uncalled means false; its getter follows the
     * is-prefix convention for booleans, isFullset.
     */
    private boolean fullset;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isFullset() {
        return fullset;
    }

    public void setFullset(boolean fullset) {
        this.fullset = fullset;
    }
}
