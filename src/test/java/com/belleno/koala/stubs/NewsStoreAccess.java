package com.belleno.koala.stubs;

/** Test access to the stub server's users: leave a message for one, or forget them all. */
public class NewsStoreAccess {
    public static void message(MembershipServer server, String mobile, String type, Object data) {
        server.store.message(server.store.byPhone("852", mobile), type, type + " title", type + " content", data);
    }

    public static void forgetUsers(MembershipServer server) {
        server.store.users.clear();
    }
}
