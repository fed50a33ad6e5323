package com.soltelin.ring.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Puts into the backend what other screens make (an address, a consumer's order) and reads its records. */
public final class SupplyState {

    private SupplyState() {
    }

    /** A default delivery address of the account. */
    public static int addAddress(RingServer s, int account) {
        JsonObject a = JsonParser.parseString("{'username':'张三','mobile':'13900000000','province':'广东省','city':'广州市',"
                + "'district':'天河区','detail':'体育西路5号','is_default':'1'}").getAsJsonObject();
        a.addProperty("id", RingServer.nextId(s.seed.addresses));
        a.addProperty("account_id", account);
        s.seed.addresses.add(a);
        return a.get("id").getAsInt();
    }

    /** A consumer's order of the phone, with the fields given as JSON; the phone goes into the status. */
    public static int addUserOrder(RingServer s, int phone, int phoneStatus, String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        int id = RingServer.nextId(s.seed.orders);
        o.addProperty("id", id);
        o.addProperty("order_sn", "U" + id);
        o.addProperty("buyer_id", 1);
        o.addProperty("buyer_ident", 1);
        o.addProperty("mobile_id", phone);
        o.add("mer_id", RingServer.find(s.seed.phones, phone).get("mer_id"));
        o.addProperty("create_time", "2026-12-16 10:00:00");
        s.seed.orders.add(o);
        RingServer.find(s.seed.phones, phone).addProperty("status", phoneStatus);
        return id;
    }

    public static JsonObject order(RingServer s, int id) {
        return RingServer.find(s.seed.orders, id);
    }

    public static JsonObject phone(RingServer s, int id) {
        return RingServer.find(s.seed.phones, id);
    }

    public static void setBalance(RingServer s, int shop, String balance) {
        RingServer.find(s.seed.merchants, shop).addProperty("balance", balance);
    }

    public static String balance(RingServer s, int shop) {
        return RingServer.find(s.seed.merchants, shop).get("balance").getAsString();
    }
}
