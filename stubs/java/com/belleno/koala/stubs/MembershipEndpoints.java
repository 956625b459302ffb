// Stand-in for the app's missing back end: membership clubs and their packages (data file), cards
// held per user, buying and renewing, redeeming a card against a QR code from the data file, and
// transferring a card to another user by phone number, which the receiver accepts or declines.
package com.belleno.koala.stubs;

import com.belleno.koala.stubs.MembershipServer.Refusal;
import com.belleno.koala.stubs.MembershipServer.Reply;
import com.belleno.koala.stubs.MembershipServer.Request;
import com.belleno.koala.stubs.Store.Card;
import com.belleno.koala.stubs.Store.User;
import com.belleno.koala.stubs.Store.Voucher;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.belleno.koala.stubs.Store.mapOf;
import static com.belleno.koala.stubs.Store.text;

class MembershipEndpoints {

    private final Store store;

    private MembershipEndpoints(Store store) {
        this.store = store;
    }

    static void register(MembershipServer server) {
        MembershipEndpoints endpoints = new MembershipEndpoints(server.store);
        server.on("getmembership", endpoints::getMembership);
        server.on("getmembershipdetail", endpoints::getMembershipDetail);
        server.on("buymembership", endpoints::buyMembership);
        server.on("redeemmembership", endpoints::redeemMembership);
        server.on("transfermembership", endpoints::transferMembership);
        server.on("handletransfermembership", endpoints::handleTransferMembership);
    }

    /** Every club, with joined and the user's card where the user holds one. */
    Reply getMembership(Request request) {
        User user = store.account(request);
        List<Map<String, Object>> clubs = new ArrayList<>();
        for (Map<String, Object> club : store.list("clubs")) {
            Map<String, Object> item = store.view(club, request.lang(), "id", "title", "brief", "image");
            Card card = store.card(user, text(club.get("id")));
            item.put("joined", card != null);
            if (card != null) {
                item.put("card", store.cardView(card, request.lang()));
            }
            clubs.add(item);
        }
        return Reply.ok(clubs.size() + " memberships.", mapOf("membership", clubs));
    }

    /** A club with its packages, or only the package asked for. */
    Reply getMembershipDetail(Request request) {
        Map<String, Object> club = club(request.need("membershipid"));
        String packageId = request.get("packageid");
        List<Map<String, Object>> packages = new ArrayList<>();
        for (Map<String, Object> pack : Store.list(club, "packages")) {
            if (packageId == null || packageId.isEmpty() || packageId.equals(text(pack.get("id")))) {
                packages.add(store.view(pack, request.lang(), "id", "title", "brief", "price"));
            }
        }
        if (packages.isEmpty() && packageId != null && !packageId.isEmpty()) {
            throw Refusal.fail("This package is no longer offered.");
        }
        Map<String, Object> detail = store.view(club, request.lang(), "title");
        detail.put("membershipPackage", packages);
        return Reply.ok(text(club.get("title")), mapOf("membershipDetail", detail));
    }

    /** A paid purchase: a new card with the club's vouchers, or the held card renewed from its expiry. */
    Reply buyMembership(Request request) {
        User user = store.account(request);
        Map<String, Object> club = club(request.need("membershipid"));
        Map<String, Object> pack = Store.find(Store.list(club, "packages"), request.need("packageid"));
        if (pack == null) {
            throw Refusal.fail("This package is no longer offered.");
        }
        String owner = request.need("firstname") + " " + request.need("lastname");
        request.need("countrycode");
        request.need("mobiletel");
        request.need("email");
        String reference = request.get("asiapayref");
        if (reference == null || reference.isEmpty()) {
            throw Refusal.fail("The payment was not completed, so no membership was bought.");
        }
        if (!store.paymentRefs.add(reference)) {
            throw Refusal.fail("This payment has already been used.");
        }
        int months = Store.integer(text(pack.get("months")));
        Card card = store.card(user, text(club.get("id")));
        String message;
        if (card != null) {
            LocalDate from = card.expDate.isBefore(LocalDate.now()) ? LocalDate.now() : card.expDate;
            card.expDate = from.plusMonths(months);
            message = "Your card " + card.cardNo + " is renewed until " + card.expDate + ".";
        } else {
            card = store.issueCard(user, text(club.get("id")), owner, LocalDate.now().plusMonths(months));
            for (Object voucher : (List<?>) club.getOrDefault("vouchers", Collections.emptyList())) {
                store.issueVoucher(user, text(voucher), card.id);
            }
            message = "Welcome to " + text(club.get("title")) + ". Your card number is " + card.cardNo + ".";
        }
        return Reply.ok(message, null);
    }

    Reply redeemMembership(Request request) {
        User user = store.session(request);
        Card card = store.cards.get(request.need("membershipid"));
        if (card == null || !card.ownerId.equals(user.id)) {
            throw Refusal.fail("This membership card is not yours.");
        }
        if (card.expDate.isBefore(LocalDate.now())) {
            throw Refusal.fail("This card expired on " + card.expDate + ".");
        }
        String place = store.qrPlace(request.need("qrcode"));
        if (place == null) {
            throw Refusal.fail("This QR code is not recognised.");
        }
        String code = "R" + store.code(8);
        return Reply.ok("Card " + card.cardNo + " accepted at " + place + ". Transaction code " + code + ".",
                mapOf("code", code));
    }

    /** Offers the card to the user with that phone; it moves when the receiver accepts. */
    Reply transferMembership(Request request) {
        Card card = store.cards.get(request.need("membershipid"));
        if (card == null) {
            throw Refusal.fail("This membership card was not found.");
        }
        User from = store.users.get(card.ownerId);
        String phone = "+" + request.need("countrycode") + " " + request.need("phone");
        User to = store.byPhone(request.need("countrycode"), request.need("phone"));
        String refusal = to == null ? "No member is registered with " + phone + "."
                : to == from ? "This card is already yours."
                : store.card(to, card.clubId) != null ? "The member with " + phone + " already holds this membership."
                : card.transferTo != null ? "This card is already waiting for an answer to a transfer." : null;
        if (refusal != null) {
            return Reply.ok(refusal, mapOf("transfermembership", mapOf("result", false, "msg", refusal)));
        }
        String title = text(store.find("clubs", card.clubId).get("title"));
        card.transferTo = to.id;
        card.transferFullset = "true".equals(request.get("fullset"));
        card.transferMessage = (String) store.message(to, "transfer", "Membership transfer", from.name() + " wants to give you "
                + title + " card " + card.cardNo + (card.transferFullset ? " with its vouchers." : "."),
                Collections.singletonList(mapOf("membership_id", Integer.valueOf(card.clubId), "card_id", card.id,
                        "cardNo", card.cardNo, "title", title, "from", from.name(), "fullset", card.transferFullset)))
                .get("id");
        String message = "The card has been offered to " + phone + ". It moves once they accept it.";
        return Reply.ok(message, mapOf("transfermembership", mapOf("result", true, "msg", message)));
    }

    /** The receiver's answer to a transfer message: action "accept" or "decline". */
    Reply handleTransferMembership(Request request) {
        User user = store.session(request);
        String messageId = request.need("messageid");
        Card card = null;
        for (Card candidate : store.cards.values()) {
            if (messageId.equals(candidate.transferMessage) && user.id.equals(candidate.transferTo)) {
                card = candidate;
            }
        }
        if (card == null) {
            throw Refusal.fail("This transfer is no longer waiting for an answer.");
        }
        String action = request.need("action");
        String message;
        if (action.equals("accept")) {
            User from = store.users.get(card.ownerId);
            if (card.transferFullset) {
                for (Voucher voucher : store.vouchers.values()) {
                    if (voucher.active && card.id.equals(voucher.cardId) && voucher.ownerId.equals(from.id)) {
                        store.moveVoucher(voucher, from, user);
                    }
                }
            }
            card.ownerId = user.id;
            card.cardOwner = user.name();
            message = "Card " + card.cardNo + " is now yours.";
        } else if (action.equals("decline")) {
            message = "You declined card " + card.cardNo + ".";
        } else {
            throw Refusal.fail("Unknown answer " + action + ".");
        }
        card.transferTo = null;
        card.transferMessage = null;
        return Reply.ok(message, null);
    }

    private Map<String, Object> club(String id) {
        Map<String, Object> club = store.find("clubs", id);
        if (club == null) {
            throw Refusal.fail("This membership is not available.");
        }
        return club;
    }
}
