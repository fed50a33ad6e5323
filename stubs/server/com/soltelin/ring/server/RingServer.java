// Backend replacement (the app's own server can't be had here): a small HTTP server on this machine that answers
// the endpoints the app calls, in the app's JSON envelope, over in-memory state seeded from seed.json.
package com.soltelin.ring.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Envelope: {"code":1,"msg":..,"time":..,"data":..}; code 1 is success, 0 a refused request, 401 a bad token,
 * 402 a missing token and 403 a token of a role the endpoint is not for.
 */
public class RingServer {

    /** What an endpoint does with a request; it returns the envelope's data. */
    interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    /** A refused request: its code and message go into the envelope. */
    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        ApiError(String msg) {
            this(0, msg);
        }
    }

    /** One request: its body and, when it sent a valid token, its account. */
    class Call {
        final JsonObject body;
        final String token;
        Account account;

        Call(JsonObject body, String token) {
            this.body = body;
            this.token = token;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        /** A number sent as a number or a string; 0 when missing or not a number. */
        int num(String key) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The caller's account, which must have one of the roles (none given: any role). */
        Account login(int... idents) throws ApiError {
            if (token == null || token.isEmpty()) {
                throw new ApiError(402, "请先登录");
            }
            Account a = tokens.get(token);
            if (a == null) {
                throw new ApiError(401, "登录已过期，请重新登录");
            }
            if (idents.length > 0 && !contains(idents, a.ident)) {
                throw new ApiError(403, "无权限");
            }
            account = a;
            return a;
        }
    }

    /** An account of any role. */
    static class Account {
        int id;
        String mobile;
        String password;
        int ident;
        String nickname;
        String avatar;
    }

    /**
     * The seed and then the live state: accounts, the newest app version, and records kept in the field names of
     * the app's entities (brands with their models, merchants' shops, phones, quality stations, orders).
     */
    static class Seed {
        List<Account> accounts = new ArrayList<>();
        Map<String, Object> version = new LinkedHashMap<>();
        List<JsonObject> brands = new ArrayList<>();
        /** The spec choices (fineness, color, ram, storage, battery) that phones name by id. */
        JsonObject params = new JsonObject();
        List<JsonObject> merchants = new ArrayList<>();
        List<JsonObject> phones = new ArrayList<>();
        List<JsonObject> stations = new ArrayList<>();
        List<JsonObject> orders = new ArrayList<>();
        /** The home page's banner and category images. */
        JsonObject home = new JsonObject();
        /** Phones (collect_type 1) and shops (2) each account has collected. */
        List<JsonObject> collects = new ArrayList<>();
        /** The coupons a new account is given, and the coupons accounts hold (account_id). */
        List<JsonObject> registerCoupons = new ArrayList<>();
        List<JsonObject> coupons = new ArrayList<>();
        /** Each shop's money log (mer_id): type 1 a sale's income, 2 a withdrawal. */
        List<JsonObject> moneyLogs = new ArrayList<>();
        /** The "about us" texts; users' opinions; merchant applications; regions (code, address, parent code). */
        JsonObject about = new JsonObject();
        List<JsonObject> opinions = new ArrayList<>();
        List<JsonObject> applies = new ArrayList<>();
        List<JsonObject> regions = new ArrayList<>();
        /** Operations on phones (mobile_id, memo, create_time), the devices' records at the quality station. */
        List<JsonObject> phoneRecords = new ArrayList<>();
        /** Users' delivery addresses (account_id). */
        List<JsonObject> addresses = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final Random random = new Random();
    final Seed seed;
    final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** Uploaded files by name, served back under /uploads/. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The last SMS code sent for "mobile:event". */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public RingServer(int port) throws IOException {
        try (InputStream in = RingServer.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        UserEndpoints.register(this);
        QualityEndpoints.register(this);
        BrowseEndpoints.register(this);
        MerchantEndpoints.register(this);
        MeEndpoints.register(this);
        RegionEndpoints.register(this);
        AddressEndpoints.register(this);
        OrderEndpoints.register(this);
        SupplyEndpoints.register(this);
        on("/api/common/upload", call -> {
            call.login();
            if (call.str("file").isEmpty()) {
                throw new ApiError("请选择文件");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("url", "/uploads/" + call.str("file"));
            result.put("fullurl", url() + "/uploads/" + call.str("file"));
            return result;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The last code sent to the mobile for the event, or null. */
    public String smsCode(String mobile, String event) {
        return smsCodes.get(mobile + ":" + event);
    }

    String sendSms(String mobile, String event) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(mobile + ":" + event, code);
        System.out.println("[ring-server] SMS to " + mobile + " (" + event + "): " + code);
        return code;
    }

    /** Checks and uses up the code sent to the mobile for the event. */
    void checkSms(String mobile, String event, String code) throws ApiError {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile + ":" + event))) {
            throw new ApiError("验证码不正确");
        }
        smsCodes.remove(mobile + ":" + event);
    }

    public Account account(String mobile) {
        for (Account a : seed.accounts) {
            if (a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    /** The record with the id, or null. */
    static JsonObject find(List<JsonObject> records, int id) {
        for (JsonObject r : records) {
            if (r.get("id").getAsInt() == id) {
                return r;
            }
        }
        return null;
    }

    /** An id one above the highest in the records. */
    static int nextId(List<JsonObject> records) {
        int max = 0;
        for (JsonObject r : records) {
            max = Math.max(max, r.get("id").getAsInt());
        }
        return max + 1;
    }

    /** One page of the items as the app's list entities read it: the page and limit sent (default 1 and 10). */
    static Map<String, Object> page(List<?> items, Call call) {
        int limit = call.num("limit") > 0 ? call.num("limit") : 10;
        int page = Math.max(1, call.num("page"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", items.size());
        result.put("per_page", limit);
        result.put("current_page", page);
        result.put("last_page", Math.max(1, (items.size() + limit - 1) / limit));
        result.put("data", items.subList(Math.min(items.size(), (page - 1) * limit), Math.min(items.size(), page * limit)));
        return result;
    }

    /** The live records of a kind (a list key of seed.json), for tests to read and to set up. */
    @SuppressWarnings("unchecked")
    public List<JsonObject> records(String kind) {
        try {
            return (List<JsonObject>) Seed.class.getDeclaredField(kind).get(seed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(kind, e);
        }
    }

    /** Every log-in so far expires, as after a long time. */
    public void expireTokens() {
        tokens.clear();
    }

    /** The order records, live: tests read them and put in the orders that other screens make. */
    public List<JsonObject> orders() {
        return seed.orders;
    }

    /** The phone listings, live. */
    public List<JsonObject> phones() {
        return seed.phones;
    }

    /** WeChat or Alipay reports the order (a user's, or a merchant's supply-chain one) paid: billing, so only a test calls this. */
    public void paidByWeChatOrAlipay(int orderId) {
        JsonObject o = find(seed.orders, orderId);
        if (o != null && o.get("buyer_ident").getAsInt() == 2) {
            SupplyEndpoints.paidByChannel(this, orderId);
            return;
        }
        OrderEndpoints.paid(this, orderId);
    }

    String newToken(Account account) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, account);
        return token;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("PUT".equals(exchange.getRequestMethod())) {
            // An OSS PutObject (its bucket named in the Host header), signed with a log-in as its security token;
            // the object is served back under /uploads/.
            boolean known = tokens.containsKey(String.valueOf(exchange.getRequestHeaders().getFirst("x-oss-security-token")));
            if (known) {
                // The SDK puts "//key" (the bucket-less path of an IP endpoint), which reads as an authority.
                String key = java.net.URI.create(exchange.getRequestURI().toString().replaceFirst("^/+", "/")).getPath();
                uploads.put(key.substring(1), exchange.getRequestBody().readAllBytes());
            }
            exchange.sendResponseHeaders(known ? 200 : 403, -1);
            exchange.close();
            return;
        }
        if (path.startsWith("/uploads/")) {
            byte[] file = uploads.get(path.substring("/uploads/".length()));
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) {
                    out.write(file);
                }
            }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Endpoint endpoint = endpoints.get(path.startsWith("/") ? path : "/" + path);
            if (endpoint == null) {
                throw new ApiError(404, "接口不存在: " + path);
            }
            Call call = new Call(readBody(exchange, this), exchange.getRequestHeaders().getFirst("token"));
            Object data = endpoint.handle(call);
            envelope.put("code", 1);
            envelope.put("msg", "ok");
            envelope.put("time", System.currentTimeMillis() / 1000);
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
            envelope.put("time", System.currentTimeMillis() / 1000);
            envelope.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.put("code", 0);
            envelope.put("msg", "服务器错误: " + e);
        }
        byte[] bytes = gson.newBuilder().serializeNulls().create().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A JSON body, or a form body as an object of strings; a multipart body's file parts are stored as uploads and
     * stand in the body as their stored names.
     */
    private static JsonObject readBody(HttpExchange exchange, RingServer server) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        if (type != null && type.startsWith("multipart/form-data")) {
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
            String raw = new String(bytes, StandardCharsets.ISO_8859_1);
            String mark = new String(boundary, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(java.util.regex.Pattern.quote(mark))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                if (file.find()) {
                    String stored = server.uploads.size() + 1 + "_" + file.group(1);
                    server.uploads.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
                    body.addProperty(name.group(1), stored);
                } else {
                    body.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } else if (!text.trim().isEmpty()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                body = json.getAsJsonObject();
            }
        }
        return body;
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    /** Starts the server: java ... RingServer [port]. */
    public static void main(String[] args) throws IOException {
        RingServer server = new RingServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[ring-server] listening on " + server.url());
    }
}
