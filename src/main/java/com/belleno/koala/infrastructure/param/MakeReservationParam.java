/*
 * Collects one table booking as a mutable bean: ten string fields plus an int head count, each
 * written by a setter and read by a getter without validation. Unset strings stay null and an
 * unset head count stays 0.
 */
package com.belleno.koala.infrastructure.param;

/**
 * Booking form sent by MakeReservationJob; time is yyyyMMddHHmm.
 */
public class MakeReservationParam {

    private String title;
    private String email;
    private String countryCode;
    private String firstName;
    private String lastName;
    /**
     * A primitive int, so a booking built without setNumberOfPpl carries 0 people rather than
     * null; callers that need at least one guest must check it themselves.
     */
    private int numberOfPpl;
    /**
     * Identifies the outlet being booked; free text with no lookup here.
     */
    private String outletId;
    private String phone;
    /**
     * Free text stored as given; stays null if never set.
     */
    private String remarks;
    /**
     * Expected as twelve digits in the order year, month, day, hour, minute (4+2+2+2+2); it is
     * stored as given, so a wrong length or order passes through unchanged.
     */
    private String time;
    private String userId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public int getNumberOfPpl() {
        return numberOfPpl;
    }

    public void setNumberOfPpl(int numberOfPpl) {
        this.numberOfPpl = numberOfPpl;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
