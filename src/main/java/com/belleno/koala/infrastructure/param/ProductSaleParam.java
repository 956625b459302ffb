/*
 * Gathers a product order as a mutable bean: buyer and delivery strings, session data, a payment
 * reference and a list of cart lines. The list starts empty, so callers can add lines through
 * getItemList without first setting one. Both this class and its cart-line type implement
 * Serializable, which lets the whole order, lines included, be written out and restored in one
 * piece.
 */
package com.belleno.koala.infrastructure.param;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivery form, buyer, payment reference and cart lines sent by ProductSaleJob. It travels from the
 * delivery form to the bill screen in a Bundle, so it is Serializable.
 */
public class ProductSaleParam implements Serializable {

    private String userId;
    private String sessionKey;
    private String title;
    private String lastname;
    private String firstname;
    private String countryCode;
    private String country;
    private String city;
    private String tel;
    private String email;
    private String address;
    private String remarks;
    /**
     * Payment reference for the order; stored as given and null until set.
     */
    private String paymentRef;
    /**
     * Starts as an empty ArrayList, so getItemList never returns null unless setItemList is later
     * given null.
     */
    private List<ProductSaleItem> itemList = new ArrayList<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPaymentRef() {
        return paymentRef;
    }

    public void setPaymentRef(String paymentRef) {
        this.paymentRef = paymentRef;
    }

    /**
     * Returns the live list, not a copy: adding or removing lines on the result changes this order
     * directly.
     */
    public List<ProductSaleItem> getItemList() {
        return itemList;
    }

    /**
     * Replaces the list reference; if the new list is not itself serializable, serializing this
     * order fails with NotSerializableException.
     */
    public void setItemList(List<ProductSaleItem> itemList) {
        this.itemList = itemList;
    }

    /**
     * One cart line: product id, quantity and unit price, sent as product[id][quantity] and
     * product[id][unitprice].
     */
    public static class ProductSaleItem implements Serializable {

        /**
         * All three values are strings, so quantity and price are carried as text and never parsed
         * or summed here; for example quantity "2" and price "15.00" stay those exact strings.
         */
        private String id;
        private String quantity;
        private String price;

        /**
         * The only constructor and there are no setters, so a line's id, quantity and price are
         * fixed once it is built; to change a line, replace it in the list.
         */
        public ProductSaleItem(String id, String quantity, String price) {
            this.id = id;
            this.quantity = quantity;
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }
    }
}
