/*
 * Models the shop reply through ShopHolder to Shop, which holds the Product list and the banner
 * list. Product is Serializable so a selected product can be passed between screens. Prices and
 * stock are strings, and nothing here assigns the fields.
 */
package com.belleno.koala.infrastructure.response;

import java.io.Serializable;
import java.util.List;

/**
 * Shop products and banners: data.shop.
 */
public class ShopResponse extends BaseResponse {

    private ShopHolder data;

    public ShopHolder getData() {
        return data;
    }

    public static class ShopHolder {

        private Shop shop;

        public Shop getShop() {
            return shop;
        }
    }

    public static class Shop {

        private List<Product> product;
        /**
         * Banner entries as plain strings.
         */
        private List<String> banner;

        public List<Product> getProduct() {
            return product;
        }

        public List<String> getBanner() {
            return banner;
        }
    }

    /**
     * Serializable, with String fields only, so it can go into an Intent extra or Bundle.
     */
    public static class Product implements Serializable {

        private String id;
        private String name;
        private String detail;
        /**
         * Price as text; parse it before doing arithmetic.
         */
        private String price;
        /**
         * Stock count as text, not an int.
         */
        private String stock;
        private String thumb;
        /**
         * Terms and conditions text for the product.
         */
        private String tnc;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getPrice() {
            return price;
        }

        public String getStock() {
            return stock;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTnc() {
            return tnc;
        }
    }
}
