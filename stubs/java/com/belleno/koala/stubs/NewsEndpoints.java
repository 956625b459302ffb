// Stand-in for the app's missing back end: news, home slides and each user's messages.
// News comes from the data file; messages are left by what happens to the user (reservations,
// transfers, news) and by cards about to expire, with an unread count.
package com.belleno.koala.stubs;

import com.belleno.koala.stubs.MembershipServer.Refusal;
import com.belleno.koala.stubs.MembershipServer.Reply;
import com.belleno.koala.stubs.MembershipServer.Request;
import com.belleno.koala.stubs.Store.Card;
import com.belleno.koala.stubs.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.belleno.koala.stubs.Store.mapOf;
import static com.belleno.koala.stubs.Store.text;

class NewsEndpoints {

    /** A card this close to its expiry date gets a "renew" message. */
    static final int RENEW_DAYS = 60;

    private final Store store;

    private NewsEndpoints(Store store) {
        this.store = store;
    }

    static void register(MembershipServer server) {
        NewsEndpoints endpoints = new NewsEndpoints(server.store);
        server.on("getindex", endpoints::getIndex);
        server.on("getnewslist", endpoints::getNewsList);
        server.on("getnewsdetail", endpoints::getNewsDetail);
        server.on("getmessage", endpoints::getMessage);
    }

    Reply getIndex(Request request) {
        List<Map<String, Object>> slides = new ArrayList<>();
        for (Map<String, Object> news : store.list("news")) {
            if (Boolean.TRUE.equals(news.get("slide"))) {
                slides.add(store.view(news, request.lang(), "title", "brief", "image"));
            }
        }
        return Reply.ok(slides.size() + " slides.", mapOf("index", mapOf("newsSlide", slides)));
    }

    Reply getNewsList(Request request) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map<String, Object> type : store.list("newsTypes")) {
            types.add(store.view(type, request.lang(), "type", "text"));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> news : store.list("news")) {
            Map<String, Object> item = store.view(news, request.lang(), "id", "type", "title", "brief", "date", "thumb", "url");
            item.putIfAbsent("url", "");
            items.add(item);
        }
        return Reply.ok(items.size() + " news items.", mapOf("newslist", mapOf("type", types, "newsitem", items)));
    }

    Reply getNewsDetail(Request request) {
        Map<String, Object> news = store.find("news", request.need("newsid"));
        if (news == null) {
            throw Refusal.fail("This news item is no longer available.");
        }
        return Reply.ok(text(news.get("title")), mapOf("news",
                Collections.singletonList(store.view(news, request.lang(), "title", "date", "details", "image"))));
    }

    /** The user's messages, newest first; resetcount "1" marks them all read (the reply shows them read). */
    Reply getMessage(Request request) {
        User user = store.account(request);
        remindRenewals(user);
        List<Map<String, Object>> messages = new ArrayList<>();
        int unread = 0;
        for (Map<String, Object> message : user.messages) {
            if ("1".equals(request.get("resetcount"))) {
                message.put("read", true);
            }
            unread += Boolean.TRUE.equals(message.get("read")) ? 0 : 1;
            messages.add(0, new LinkedHashMap<>(message));
        }
        return Reply.ok(unread + " unread messages.", mapOf("message", mapOf("unread", unread, "message", messages)));
    }

    private void remindRenewals(User user) {
        for (Card card : store.cards.values()) {
            if (card.ownerId.equals(user.id) && !card.expDate.equals(card.renewReminder)
                    && card.expDate.isBefore(LocalDate.now().plusDays(RENEW_DAYS))) {
                card.renewReminder = card.expDate;
                String title = text(store.find("clubs", card.clubId).get("title"));
                store.message(user, "renew", "Time to renew", "Your " + title + " card " + card.cardNo + " expires on "
                        + card.expDate + ". Renew it to keep your benefits.",
                        mapOf("membership_id", Integer.valueOf(card.clubId)));
            }
        }
    }
}
