// Stand-in for the app's missing back end: the shop. Products and banners come from the data file;
// a paid sale takes its quantities off the stock and is kept as the user's shop history.
package com.belleno.koala.stubs;

import com.belleno.koala.stubs.MembershipServer.Refusal;
import com.belleno.koala.stubs.MembershipServer.Reply;
import com.belleno.koala.stubs.MembershipServer.Request;
import com.belleno.koala.stubs.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.belleno.koala.stubs.Store.mapOf;
import static com.belleno.koala.stubs.Store.text;

class ShopEndpoints {

    /** A cart line's field, e.g. product[7][quantity]. */
    private static final Pattern LINE = Pattern.compile("product\\[(.+)]\\[(quantity|unitprice)]");

    private final Store store;

    private ShopEndpoints(Store store) {
        this.store = store;
    }

    static void register(MembershipServer server) {
        ShopEndpoints endpoints = new ShopEndpoints(server.store);
        server.on("getshop", endpoints::getShop);
        server.on("productsale", endpoints::productSale);
        server.on("getshophistory", endpoints::getShopHistory);
    }

    Reply getShop(Request request) {
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> product : store.list("products")) {
            Map<String, Object> item = store.view(product, request.lang(), "id", "name", "detail", "price", "thumb", "tnc");
            item.put("stock", String.valueOf(store.stock.get(text(product.get("id")))));
            products.add(item);
        }
        List<String> banners = new ArrayList<>();
        for (Object banner : (List<?>) store.data.get("banners")) {
            banners.add(store.url(text(banner)));
        }
        return Reply.ok(products.size() + " products.", mapOf("shop", mapOf("product", products, "banner", banners)));
    }

    /** A paid sale of the cart: every line must name a product in stock at its current price. */
    Reply productSale(Request request) {
        User user = store.session(request);
        String street = request.get("address") == null ? "" : request.get("address").trim();
        String address = (street.isEmpty() ? "" : street + ", ") + request.need("city") + ", " + request.need("country");
        for (String key : new String[] {"firstname", "lastname", "countrycode", "tel", "email"}) {
            request.need(key);
        }
        Map<String, Map<String, String>> lines = new LinkedHashMap<>();
        for (String key : request.keys()) {
            Matcher matcher = LINE.matcher(key);
            if (matcher.matches()) {
                lines.computeIfAbsent(matcher.group(1), k -> new LinkedHashMap<>()).put(matcher.group(2), request.need(key));
            }
        }
        if (lines.isEmpty()) {
            throw Refusal.fail("Your cart is empty.");
        }
        String reference = request.get("ref");
        if (reference == null || reference.isEmpty()) {
            throw Refusal.fail("The payment was not completed, so nothing was bought.");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        int total = 0;
        for (Map.Entry<String, Map<String, String>> line : lines.entrySet()) {
            Map<String, Object> product = store.find("products", line.getKey());
            if (product == null) {
                throw Refusal.fail("A product in your cart is no longer sold.");
            }
            String name = text(store.view(product, request.lang(), "name").get("name"));
            int quantity = Store.integer(text(line.getValue().get("quantity")));
            int price = Store.integer(text(product.get("price")));
            if (quantity < 1) {
                throw Refusal.fail("Please choose a quantity for " + name + ".");
            }
            if (Store.integer(text(line.getValue().get("unitprice"))) != price) {
                throw Refusal.fail("The price of " + name + " is now " + price + ".");
            }
            if (store.stock.get(line.getKey()) < quantity) {
                throw Refusal.fail("Only " + store.stock.get(line.getKey()) + " of " + name + " left in stock.");
            }
            items.add(mapOf("id", line.getKey(), "name", name, "quantity", String.valueOf(quantity),
                    "unitprice", String.valueOf(price)));
            total += quantity * price;
        }
        if (!store.paymentRefs.add(reference)) {
            throw Refusal.fail("This payment has already been used.");
        }
        for (Map<String, Object> item : items) {
            store.stock.merge(text(item.get("id")), -Store.integer(text(item.get("quantity"))), Integer::sum);
        }
        String id = store.next("S");
        user.orders.add(0, mapOf("id", id, "date", Store.now(), "total", String.valueOf(total),
                "address", address, "items", items));
        return Reply.ok("Thank you. Your order " + id + " is confirmed.", null);
    }

    Reply getShopHistory(Request request) {
        User user = store.session(request);
        return Reply.ok(user.orders.size() + " orders.", mapOf("history", user.orders));
    }
}
