/*
 * Models the order history reply: Data holds the Orders, and each Order has its Items. Order and
 * Item are Serializable so an order can be handed to another screen. Money and counts are text, so
 * any sum must parse total, quantity or unitprice first.
 */
package com.belleno.koala.infrastructure.response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's orders, newest first: data.history.
 */
public class ShopHistoryListResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Order> history;

        public List<Order> getHistory() {
            return history;
        }
    }

    public static class Order implements Serializable {

        private String id;
        private String date;
        /**
         * Order total as text, not a number.
         */
        private String total;
        private String address;
        /**
         * Line items of this order; null when the reply omits them.
         */
        private List<Item> items;

        public String getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getTotal() {
            return total;
        }

        public String getAddress() {
            return address;
        }

        public List<Item> getItems() {
            return items;
        }
    }

    public static class Item implements Serializable {

        private String id;
        private String name;
        /**
         * Quantity as text; for example, a line total would be quantity × unitprice once both are
         * parsed.
         */
        private String quantity;
        /**
         * Unit price as text, in whatever format the server sends.
         */
        private String unitprice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnitprice() {
            return unitprice;
        }
    }
}
