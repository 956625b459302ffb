package com.belleno.koala.infrastructure.response.model;

import java.io.Serializable;

/**
 * A membership card the user holds: id is the card's own id, membershipId the club's.
 */
public class Membership implements Serializable {

    private String id;
    private String membershipId;
    private String title;
    private String cardNo;
    private String cardOwner;
    private String expDate;
    private String image;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public String getTitle() {
        return title;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardOwner() {
        return cardOwner;
    }

    /**
     * The expiry line shown on the card: the label, then the date, e.g. "Expiry Date: 2027-12-31".
     */
    public String getExpDate(String label) {
        return label + (label.endsWith(":") ? " " : ": ") + expDate;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }
}
