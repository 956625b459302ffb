/*
 * Names one voucher by couponId and the receiving phone with its country code; all three are
 * strings stored as given and null until set.
 */
package com.belleno.koala.infrastructure.param;

/**
 * A voucher to hand to the user with the given phone (TransferVoucherJob).
 */
public class TransferVoucherParam {

    private String couponId;
    /**
     * Prefix for phone, kept as its own field so the two are set separately.
     */
    private String countryCode;
    private String phone;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
