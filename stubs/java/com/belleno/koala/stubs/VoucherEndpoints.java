// Stand-in for the app's missing back end: vouchers held per user (their terms and expiry come
// from the data file), grouped by type with the history types transferout, redeemed and
// transferin; transfers by phone number and redemptions against QR codes from the data file.
package com.belleno.koala.stubs;

import com.belleno.koala.stubs.MembershipServer.Refusal;
import com.belleno.koala.stubs.MembershipServer.Reply;
import com.belleno.koala.stubs.MembershipServer.Request;
import com.belleno.koala.stubs.Store.User;
import com.belleno.koala.stubs.Store.Voucher;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.belleno.koala.stubs.Store.mapOf;
import static com.belleno.koala.stubs.Store.text;

class VoucherEndpoints {

    private final Store store;

    private VoucherEndpoints(Store store) {
        this.store = store;
    }

    static void register(MembershipServer server) {
        VoucherEndpoints endpoints = new VoucherEndpoints(server.store);
        server.on("getvoucher", endpoints::getVoucher);
        server.on("transfervoucher", endpoints::transferVoucher);
        server.on("redeemvoucher", request -> endpoints.redeem(request, Collections.singletonList(request.need("couponid"))));
        server.on("redeemmultivoucher", request -> endpoints.redeem(request, request.all("couponid[]")));
    }

    Reply getVoucher(Request request) {
        User user = store.account(request);
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Voucher voucher : store.vouchers.values()) {
            if (voucher.active && voucher.ownerId.equals(user.id)) {
                String type = text(template(voucher).get("type"));
                groups.computeIfAbsent(type, k -> new ArrayList<>()).add(view(voucher, request.lang()));
            }
        }
        for (Map<String, String> row : user.voucherHistory) {
            Map<String, Object> item = view(store.vouchers.get(row.get("voucher")), request.lang());
            String kind = row.get("kind");
            item.put(kind.equals("redeemed") ? "redeem" : kind, kind.equals("transferout")
                    ? mapOf("to", row.get("party"), "time", row.get("time"))
                    : mapOf("from", row.get("party"), "time", row.get("time"), "code", row.get("code")));
            groups.computeIfAbsent(kind, k -> new ArrayList<>()).add(0, item);
        }
        List<Map<String, Object>> types = new ArrayList<>();
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> type = Store.find(store.list("voucherTypes"), group.getKey());
            types.add(mapOf("type", group.getKey(), "text", type == null ? group.getKey()
                    : store.view(type, request.lang(), "text").get("text")));
            lists.add(mapOf("type", group.getKey(), "item", group.getValue()));
        }
        return Reply.ok(lists.size() + " voucher types.", mapOf("voucher", mapOf("type", types, "voucher", lists)));
    }

    /** Moves a transferable voucher to the user with that phone, at once; refusals come back as result false. */
    Reply transferVoucher(Request request) {
        Voucher voucher = store.vouchers.get(request.need("couponid"));
        String phone = "+" + request.need("countrycode") + " " + request.need("phone");
        User to = store.byPhone(request.need("countrycode"), request.need("phone"));
        String refusal = voucher == null || !voucher.active ? "This voucher is no longer available."
                : "0".equals(text(template(voucher).get("cantransfer"))) ? "This voucher cannot be transferred."
                : to == null ? "No member is registered with " + phone + "."
                : to.id.equals(voucher.ownerId) ? "This voucher is already yours." : null;
        String message = refusal != null ? refusal : "The voucher has been sent to " + phone + ".";
        if (refusal == null) {
            store.moveVoucher(voucher, store.users.get(voucher.ownerId), to);
        }
        return Reply.ok(message, mapOf("transfervoucher", mapOf("result", refusal == null, "msg", message)));
    }

    /** Redeems all the vouchers or none: each must be the user's, active and unexpired, and the QR code known. */
    Reply redeem(Request request, List<String> ids) {
        User user = store.session(request);
        String place = store.qrPlace(request.need("qrcode"));
        if (place == null) {
            throw Refusal.fail("This QR code is not recognised.");
        }
        if (ids.isEmpty()) {
            throw Refusal.fail("No voucher was chosen.");
        }
        List<Voucher> chosen = new ArrayList<>();
        for (String id : ids) {
            Voucher voucher = store.vouchers.get(id);
            if (voucher == null || !voucher.active || !voucher.ownerId.equals(user.id)) {
                throw Refusal.fail("The voucher " + id + " is not available.");
            }
            if (LocalDate.parse(text(template(voucher).get("expdate"))).isBefore(LocalDate.now())) {
                throw Refusal.fail(text(template(voucher).get("title")) + " has expired.");
            }
            chosen.add(voucher);
        }
        String code = "R" + store.code(8);
        for (Voucher voucher : chosen) {
            voucher.active = false;
            user.voucherHistory.add(Store.history("redeemed", voucher, place, code));
        }
        return Reply.ok(chosen.size() + " voucher(s) redeemed at " + place + ". Transaction code " + code + ".",
                mapOf("code", code));
    }

    private Map<String, Object> template(Voucher voucher) {
        return store.find("vouchers", voucher.templateId);
    }

    private Map<String, Object> view(Voucher voucher, String lang) {
        Map<String, Object> item = store.view(template(voucher), lang, "title", "brief", "image", "thumb", "tnc", "expdate",
                "cantransfer");
        item.put("id", voucher.id);
        item.put("vouchercode", voucher.code);
        return item;
    }
}
