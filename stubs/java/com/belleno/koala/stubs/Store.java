// Stand-in for the app's missing back end: the membership server's state, kept in memory.
// The catalogue (news, outlets, products, clubs, vouchers, QR codes, version) and the demo users
// come from the data file; users, sessions, cards, vouchers, messages and orders then live here.
package com.belleno.koala.stubs;

import com.belleno.koala.stubs.MembershipServer.Refusal;
import com.belleno.koala.stubs.MembershipServer.Request;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static class User {
        String id;
        String countryCode;
        String mobile;
        String password;
        String email;
        String firstname;
        String lastname;
        String city;
        String country;
        String address;
        /** The device the account is bound to; null until the first sign-in. */
        String deviceId;
        /** Set by a valid device code: the next sign-in from another device binds that device. */
        boolean nextDeviceAllowed;
        boolean smsConfirmed;
        String smsCode;
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<Map<String, Object>> reservations = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        /** Voucher history rows: kind (transferout, redeemed, transferin), voucher, party, time, code. */
        final List<Map<String, String>> voucherHistory = new ArrayList<>();

        String name() {
            return firstname + " " + lastname;
        }

        String phone() {
            return "+" + countryCode + " " + mobile;
        }
    }

    public static class Card {
        String id;
        String clubId;
        String ownerId;
        String cardNo;
        String cardOwner;
        LocalDate expDate;
        /** A transfer waiting for the receiver's answer: receiver, its message, with vouchers or not. */
        String transferTo;
        String transferMessage;
        boolean transferFullset;
        /** The expiry date a renewal reminder was last sent for. */
        LocalDate renewReminder;
    }

    public static class Voucher {
        String id;
        String templateId;
        String ownerId;
        /** The card the voucher came with (null for vouchers given directly). */
        String cardId;
        String code;
        boolean active = true;
    }

    public final Map<String, Object> data;
    final File images;
    String baseUrl = "";
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> deviceCodes = new HashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    final Map<String, Integer> stock = new HashMap<>();
    final Set<String> paymentRefs = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence;

    @SuppressWarnings("unchecked")
    private Store(Map<String, Object> data, File images) {
        this.data = data;
        this.images = images;
        for (Map<String, Object> product : list("products")) {
            stock.put(text(product.get("id")), integer(text(product.get("stock"))));
        }
        for (Map<String, Object> demo : list("users")) {
            User user = addUser(text(demo.get("countryCode")), text(demo.get("mobile")), text(demo.get("password")),
                    text(demo.get("email")), text(demo.get("firstname")), text(demo.get("lastname")));
            user.city = text(demo.get("city"));
            user.country = text(demo.get("country"));
            user.address = text(demo.get("address"));
            user.smsConfirmed = Boolean.TRUE.equals(demo.get("smsConfirmed"));
            for (Map<String, Object> card : (List<Map<String, Object>>) demo.getOrDefault("cards", new ArrayList<>())) {
                // "expiresInDays" gives a card that stays close to its expiry date whenever the server starts.
                LocalDate expDate = card.containsKey("expDate") ? LocalDate.parse(text(card.get("expDate")))
                        : LocalDate.now().plusDays(integer(text(card.get("expiresInDays"))));
                issueCard(user, text(card.get("club")), user.name(), expDate);
            }
            for (Object voucher : (List<Object>) demo.getOrDefault("vouchers", new ArrayList<>())) {
                issueVoucher(user, text(voucher), null);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Store load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(reader, Map.class), new File(file.getAbsoluteFile().getParentFile(), "images"));
        }
    }

    // ---- catalogue -------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        Object value = data.get(key);
        return value == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> item, String key) {
        Object value = item.get(key);
        return value == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) value;
    }

    static Map<String, Object> find(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (text(item.get("id")).equals(id)) {
                return item;
            }
        }
        return null;
    }

    Map<String, Object> find(String key, String id) {
        return find(list(key), id);
    }

    /**
     * The given keys of a catalogue item as the app reads them: "key_zh" replaces "key" for a
     * language other than English, and image names become URLs served by this server.
     */
    Map<String, Object> view(Map<String, Object> item, String lang, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        boolean chinese = !lang.startsWith("en");
        for (String key : keys) {
            Object value = chinese && item.containsKey(key + "_zh") ? item.get(key + "_zh") : item.get(key);
            if (value != null) {
                out.put(key, key.equals("image") || key.equals("thumb") ? url(text(value)) : value);
            }
        }
        return out;
    }

    String url(String image) {
        return baseUrl + "/images/" + image;
    }

    /** The place a QR code from the data file stands for, or null for an unknown code. */
    String qrPlace(String code) {
        for (Map<String, Object> qr : list("qrcodes")) {
            if (text(qr.get("code")).equals(code)) {
                return text(qr.get("place"));
            }
        }
        return null;
    }

    // ---- users and sessions ----------------------------------------------------------------

    User addUser(String countryCode, String mobile, String password, String email, String firstname, String lastname) {
        User user = new User();
        user.id = String.valueOf(++sequence);
        user.countryCode = digits(countryCode);
        user.mobile = digits(mobile);
        user.password = password;
        user.email = email;
        user.firstname = firstname;
        user.lastname = lastname;
        users.put(user.id, user);
        for (Map<String, Object> news : list("news")) {
            if (Boolean.TRUE.equals(news.get("notify"))) {
                message(user, "news", text(news.get("title")), text(news.get("brief")), mapOf("news_id", news.get("id")));
            }
        }
        return user;
    }

    User byPhone(String countryCode, String mobile) {
        for (User user : users.values()) {
            if (user.countryCode.equals(digits(countryCode)) && user.mobile.equals(digits(mobile))) {
                return user;
            }
        }
        return null;
    }

    /** The user of the request's live "sessionkey"; a dead one, or another user's uid/userid, gives 98. */
    User session(Request request) {
        String userId = sessions.get(request.get("sessionkey"));
        if (userId == null || !matches(request, userId) || !users.containsKey(userId)) {
            throw Refusal.dead();
        }
        return users.get(userId);
    }

    /** The request's user by its session key when it sends one, else by its "userid"; unknown gives 98. */
    User account(Request request) {
        if (request.get("sessionkey") != null) {
            return session(request);
        }
        User user = users.get(request.get("userid"));
        if (user == null) {
            throw Refusal.dead();
        }
        return user;
    }

    private static boolean matches(Request request, String userId) {
        for (String key : Arrays.asList("uid", "userid")) {
            String value = request.get(key);
            if (value != null && !value.isEmpty() && !value.equals(userId)) {
                return false;
            }
        }
        return true;
    }

    /** The SMS gateway stand-in: a new code, printed to this server's log. */
    void sendSms(User user) {
        user.smsCode = code(6);
        System.out.println("[sms] SMS to +" + user.countryCode + user.mobile + ": code " + user.smsCode);
    }

    Map<String, Object> userView(User user) {
        boolean member = false;
        for (Card card : cards.values()) {
            member |= card.ownerId.equals(user.id) && !card.expDate.isBefore(LocalDate.now());
        }
        return mapOf("id", user.id, "firstname", user.firstname, "lastname", user.lastname, "countryCode", user.countryCode,
                "mobile", user.mobile, "email", user.email, "city", user.city, "country", user.country,
                "address", user.address, "ismember", member);
    }

    Map<String, Object> message(User user, String type, String title, String content, Object data) {
        Map<String, Object> message = mapOf("id", next("M"), "type", type, "title", title, "content", content,
                "date", now(), "read", false, "data", data);
        user.messages.add(message);
        return message;
    }

    // ---- cards and vouchers ----------------------------------------------------------------

    Card issueCard(User user, String clubId, String owner, LocalDate expDate) {
        Card card = new Card();
        card.id = next("C");
        card.clubId = clubId;
        card.ownerId = user.id;
        card.cardNo = "KM" + clubId + code(8);
        card.cardOwner = owner;
        card.expDate = expDate;
        cards.put(card.id, card);
        return card;
    }

    /** The user's card of the club, or null. */
    Card card(User user, String clubId) {
        for (Card card : cards.values()) {
            if (card.ownerId.equals(user.id) && card.clubId.equals(clubId)) {
                return card;
            }
        }
        return null;
    }

    Map<String, Object> cardView(Card card, String lang) {
        Map<String, Object> club = find("clubs", card.clubId);
        Map<String, Object> out = view(club, lang, "title", "image", "thumb");
        out.putAll(mapOf("id", card.id, "membershipId", card.clubId, "cardNo", card.cardNo,
                "cardOwner", card.cardOwner, "expDate", card.expDate.toString()));
        return out;
    }

    Voucher issueVoucher(User user, String templateId, String cardId) {
        Voucher voucher = new Voucher();
        voucher.id = next("V");
        voucher.templateId = templateId;
        voucher.ownerId = user.id;
        voucher.cardId = cardId;
        voucher.code = "VC" + code(8);
        vouchers.put(voucher.id, voucher);
        return voucher;
    }

    /** Gives the voucher to another user and writes the move into both users' histories. */
    void moveVoucher(Voucher voucher, User from, User to) {
        String code = "T" + code(8);
        from.voucherHistory.add(history("transferout", voucher, to.name() + " (" + to.phone() + ")", code));
        to.voucherHistory.add(history("transferin", voucher, from.name() + " (" + from.phone() + ")", code));
        voucher.ownerId = to.id;
    }

    static Map<String, String> history(String kind, Voucher voucher, String party, String code) {
        Map<String, String> row = new HashMap<>();
        row.put("kind", kind);
        row.put("voucher", voucher.id);
        row.put("party", party);
        row.put("time", now());
        row.put("code", code);
        return row;
    }

    // ---- small helpers ---------------------------------------------------------------------

    String next(String prefix) {
        return prefix + (++sequence);
    }

    /** Random digits, e.g. for SMS and device codes. */
    String code(int length) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) {
            out.append(random.nextInt(10));
        }
        return out.toString();
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : value.toString();
    }

    static String digits(String value) {
        return value == null ? "" : value.replaceAll("\\D", "");
    }

    static int integer(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw Refusal.fail("\"" + value + "\" is not a number.");
        }
    }

    static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
