/*
 * Holds the sixteen string fields of a membership purchase as a mutable bean. A caller fills it
 * through the setters and the sending code reads it back through the matching getters. No setter
 * checks or converts its value, so every field stays null until set and keeps whatever text it is
 * given.
 */
package com.belleno.koala.infrastructure.param;

/**
 * Buyer form and payment reference sent by BuyMembershipJob.
 */
public class BuyMembershipParam {

    /**
     * Together with packageId this picks what is bought; the two are independent strings and
     * nothing here checks that the package belongs to the membership.
     */
    private String membershipId;
    private String packageId;
    private String userId;
    private String title;
    private String firstName;
    private String lastName;
    private String province;
    private String country;
    private String address;
    private String postalCode;
    /**
     * One prefix field for both mobileTel and homeTel, so the two numbers share this single
     * country code.
     */
    private String countryCode;
    private String mobileTel;
    private String homeTel;
    /**
     * Kept as free text; no date format is parsed or enforced here, so whatever layout the caller
     * sets is what is stored.
     */
    private String birthday;
    private String email;
    /**
     * Payment reference for the purchase; like the other fields it is null until setAsiapayRef is
     * called, and nothing here requires it to be set.
     */
    private String asiapayRef;

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobileTel() {
        return mobileTel;
    }

    public void setMobileTel(String mobileTel) {
        this.mobileTel = mobileTel;
    }

    public String getHomeTel() {
        return homeTel;
    }

    public void setHomeTel(String homeTel) {
        this.homeTel = homeTel;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAsiapayRef() {
        return asiapayRef;
    }

    public void setAsiapayRef(String asiapayRef) {
        this.asiapayRef = asiapayRef;
    }
}
