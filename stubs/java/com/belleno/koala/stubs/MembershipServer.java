// Stand-in for the app's missing back end: a small membership server on loopback (127.0.0.1).
// It answers the form POSTs of ServerAPI with JSON {"responsestatus", "responsemsg", "data"},
// computed from the request and the state it keeps in memory (see Store).
package com.belleno.koala.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Start with {@link #start(int)} (0 picks a free port) or from the command line:
 * {@code MembershipServer [port]} (default 8099). The data file comes from the system property
 * koala.server.data (default stubs/data/server.json); its images/ folder is served under /images/.
 */
public class MembershipServer {

    /** One endpoint: reads the request, changes the store, returns the reply. */
    public interface Handler {
        Reply handle(Request request);
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private MembershipServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        store.baseUrl = getUrl();
    }

    public static MembershipServer start(int port) {
        try {
            File data = new File(System.getProperty("koala.server.data", "stubs/data/server.json"));
            MembershipServer server = new MembershipServer(port, Store.load(data));
            // Registration point: each area of the app adds its endpoints here.
            AccountEndpoints.register(server);
            NewsEndpoints.register(server);
            MembershipEndpoints.register(server);
            VoucherEndpoints.register(server);
            ReservationEndpoints.register(server);
            ShopEndpoints.register(server);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        MembershipServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Membership server listening at " + server.getUrl());
    }

    /** Endpoints are found by the last path segment, e.g. "login" for POST /login or /api/login. */
    public void on(String name, Handler handler) {
        handlers.put(name, handler);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.contains("/images/")) {
                File file = new File(store.images, name);
                boolean ok = name.matches("[\\w.-]+\\.png") && file.isFile();
                send(exchange, ok ? 200 : 404, "image/png", ok ? Files.readAllBytes(file.toPath()) : new byte[0]);
                return;
            }
            Handler handler = handlers.get(name.toLowerCase(Locale.ROOT));
            if (handler == null) {
                send(exchange, 404, "text/plain", ("No endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, List<String>> fields = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), fields);
            try (InputStream in = exchange.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), fields);
            }
            Reply reply;
            synchronized (store) {
                try {
                    reply = handler.handle(new Request(fields));
                } catch (Refusal refusal) {
                    reply = new Reply(refusal.status, refusal.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = new Reply(0, "Server error: " + e, null);
                }
            }
            System.out.println("[server] " + name + " -> " + reply.status + " " + reply.msg);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("responsestatus", reply.status);
            json.put("responsemsg", reply.msg);
            json.put("data", reply.data);
            send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Adds the pairs of a form-urlencoded string; a repeated key (couponid[]) keeps every value. */
    static void parse(String raw, Map<String, List<String>> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** The fields of one request. */
    public static class Request {
        private final Map<String, List<String>> fields;

        Request(Map<String, List<String>> fields) {
            this.fields = fields;
        }

        /** The field's (first) value, or null when it was not sent. */
        public String get(String key) {
            List<String> values = fields.get(key);
            return values == null ? null : values.get(0);
        }

        /** The field's trimmed value; a missing or blank field refuses the request. */
        public String need(String key) {
            String value = get(key);
            if (value == null || value.trim().isEmpty()) {
                throw Refusal.fail("Please fill in all required fields (" + key + " is missing).");
            }
            return value.trim();
        }

        public List<String> all(String key) {
            return fields.getOrDefault(key, Collections.<String>emptyList());
        }

        public Set<String> keys() {
            return fields.keySet();
        }

        public String lang() {
            String lang = get("lang");
            return lang == null ? "en" : lang;
        }
    }

    /** A reply: status 1 is success. */
    public static class Reply {
        final int status;
        final String msg;
        final Object data;

        Reply(int status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(String msg, Object data) {
            return new Reply(1, msg, data);
        }
    }

    /** Thrown by a handler to refuse: status 0 with a message, or 98 for a dead session. */
    public static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }

        public static Refusal fail(String msg) {
            return new Refusal(0, msg);
        }

        public static Refusal dead() {
            return new Refusal(98, "Your session has ended. Please sign in again.");
        }
    }
}
