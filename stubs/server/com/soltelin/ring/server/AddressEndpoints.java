// Backend replacement: the user's delivery addresses.
package com.soltelin.ring.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

final class AddressEndpoints {

    private AddressEndpoints() {
    }

    /**
     * All three routes require a login and answer with the caller's whole address list after the
     * change, so the app can redraw from one response.
     */
    static void register(RingServer s) {
        s.on("/api/port/address/addressList", call -> mine(s, call.login(1, 2).id));
        s.on("/api/port/address/operaAddress", call -> {
            int me = call.login(1, 2).id;
            JsonObject a;
            // A positive address_id edits the caller's stored object in place, and own rejects
            // another account's id. Zero or absent builds a new object with the next id, which
            // joins the list only at the end.
            if (call.num("address_id") > 0) {
                a = own(s, me, call.num("address_id"));
            } else {
                a = new JsonObject();
                a.addProperty("id", RingServer.nextId(s.seed.addresses));
                a.addProperty("account_id", me);
            }
            // An edit sends the whole form again, as an addition does.
            String[] keys = {"username", "mobile", "province", "city", "district", "detail"};
            // All six fields are checked before any is written, so a blank field leaves an edited
            // address untouched.
            for (String key : keys) {
                if (call.str(key).isEmpty()) {
                    throw new RingServer.ApiError("请填写完整的收货地址");
                }
            }
            for (String key : keys) {
                a.addProperty(key, call.str(key));
            }
            // The mobile must be eleven digits starting with 1, so a ten-digit number or one
            // starting with 2 is refused.
            if (!a.get("mobile").getAsString().matches("1\\d{10}")) {
                throw new RingServer.ApiError("手机号不正确");
            }
            // Setting a default first clears the flag on every address of the caller, the edited
            // one included, so the saved address ends up as the only "1".
            if (call.num("is_default") == 1) {
                mine(s, me).forEach(o -> o.addProperty("is_default", "0"));
            }
            a.addProperty("is_default", call.num("is_default") == 1 ? "1" : "0");
            // An edited address is already the same object in the list, so it is not added twice;
            // only a newly built one is appended.
            if (!s.seed.addresses.contains(a)) {
                s.seed.addresses.add(a);
            }
            return mine(s, me);
        });
        s.on("/api/port/address/delAddress", call -> {
            int me = call.login(1, 2).id;
            s.seed.addresses.remove(own(s, me, call.num("address_id")));
            return mine(s, me);
        });
    }

    /** The account's addresses, the default one first. */
    static List<JsonObject> mine(RingServer s, int account) {
        // Comparing the "is_default" strings in reverse puts "1" before "0". The sort is stable,
        // so addresses with equal flags keep their stored order.
        return s.seed.addresses.stream().filter(a -> a.get("account_id").getAsInt() == account)
                .sorted((a, b) -> b.get("is_default").getAsString().compareTo(a.get("is_default").getAsString()))
                .collect(Collectors.toList());
    }

    /**
     * An id that does not exist and an id owned by another account fail with the same error.
     */
    static JsonObject own(RingServer s, int account, int id) throws RingServer.ApiError {
        JsonObject a = RingServer.find(s.seed.addresses, id);
        if (a == null || a.get("account_id").getAsInt() != account) {
            throw new RingServer.ApiError("地址不存在");
        }
        return a;
    }
}
