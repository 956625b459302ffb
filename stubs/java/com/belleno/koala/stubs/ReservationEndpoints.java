// Stand-in for the app's missing back end: outlets (data file) and reservations kept per user,
// each leaving a "reservation" message for the user.
package com.belleno.koala.stubs;

import com.belleno.koala.stubs.MembershipServer.Refusal;
import com.belleno.koala.stubs.MembershipServer.Reply;
import com.belleno.koala.stubs.MembershipServer.Request;
import com.belleno.koala.stubs.Store.User;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.belleno.koala.stubs.Store.mapOf;
import static com.belleno.koala.stubs.Store.text;

class ReservationEndpoints {

    private final Store store;

    private ReservationEndpoints(Store store) {
        this.store = store;
    }

    static void register(MembershipServer server) {
        ReservationEndpoints endpoints = new ReservationEndpoints(server.store);
        server.on("getoutletlist", endpoints::getOutletList);
        server.on("makereservation", endpoints::makeReservation);
        server.on("getreservation", endpoints::getReservation);
    }

    Reply getOutletList(Request request) {
        List<Map<String, Object>> outlets = new ArrayList<>();
        for (Map<String, Object> outlet : store.list("outlets")) {
            outlets.add(store.view(outlet, request.lang(), "id", "name", "brief", "image"));
        }
        return Reply.ok(outlets.size() + " outlets.", mapOf("outletlist", mapOf("outlet", outlets)));
    }

    /** Books a table: the outlet must exist, the form be complete and the time (yyyyMMddHHmm) to come. */
    Reply makeReservation(Request request) {
        User user = store.account(request);
        Map<String, Object> outlet = store.find("outlets", request.need("outletid"));
        if (outlet == null) {
            throw Refusal.fail("This outlet does not take reservations.");
        }
        String guest = request.need("title") + " " + request.need("lastname") + " " + request.need("firstname");
        request.need("countrycode");
        request.need("phone");
        request.need("email");
        int people = Store.integer(request.need("numberofppl"));
        if (people < 1) {
            throw Refusal.fail("Please choose the number of people.");
        }
        LocalDateTime time;
        try {
            time = LocalDateTime.parse(request.need("time"), DateTimeFormatter.ofPattern("uuuuMMddHHmm").withResolverStyle(ResolverStyle.STRICT));
        } catch (DateTimeParseException e) {
            throw Refusal.fail("The reservation time is not valid.");
        }
        if (time.isBefore(LocalDateTime.now())) {
            throw Refusal.fail("The reservation time has already passed.");
        }
        String name = text(store.view(outlet, request.lang(), "name").get("name"));
        Map<String, Object> reservation = mapOf("id", store.next("B"), "outletid", text(outlet.get("id")), "outlet", name,
                "time", time.format(Store.TIME), "people", people, "remarks", request.get("remarks"));
        user.reservations.add(reservation);
        store.message(user, "reservation", "Reservation received", guest + ", a table for " + people + " at " + name
                + " on " + reservation.get("time") + ".", reservation);
        return Reply.ok("Your reservation at " + name + " on " + reservation.get("time") + " is received.", null);
    }

    Reply getReservation(Request request) {
        User user = store.account(request);
        StringBuilder list = new StringBuilder(user.reservations.size() + " reservation(s)");
        for (Map<String, Object> reservation : user.reservations) {
            list.append("\n").append(reservation.get("outlet")).append(", ").append(reservation.get("time")).append(", ")
                    .append(reservation.get("people")).append(" people");
        }
        return Reply.ok(list.toString(), null);
    }
}
