package com.soltelin.ring.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Puts into the backend what other screens would make (an order on a shop's phone), and reads its listings. */
public final class MerchantState {

    private MerchantState() {
    }

    /** An order of today on a phone of the shop, in the status (order codes of the shared convention). */
    public static void addOrder(RingServer server, int shop, String payPrice, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("id", RingServer.nextId(server.seed.orders));
        o.addProperty("mer_id", shop);
        o.addProperty("buyer_ident", 1);
        o.addProperty("status", status);
        o.addProperty("pay_price", payPrice);
        o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.seed.orders.add(o);
    }

    /** The listing with the IMEI, or null. */
    public static JsonObject phone(RingServer server, String imei) {
        for (JsonObject p : server.seed.phones) {
            if (p.get("imei").getAsString().equals(imei)) {
                return p;
            }
        }
        return null;
    }
}
