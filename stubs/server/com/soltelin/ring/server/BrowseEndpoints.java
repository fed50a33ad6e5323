// Backend replacement: the buyer's browsing endpoints (home, brands and models, phone lists with their filters,
// search, stores, phone detail, favourites and the registration coupons).
package com.soltelin.ring.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BrowseEndpoints {

    private BrowseEndpoints() {
    }

    /**
     * Each handler maps one app route to the in-memory seed data. Its return value is the response
     * payload, and a thrown ApiError carries a user-facing message.
     */
    static void register(RingServer s) {
        s.on("/api/port/homepage/sysHomepage", call -> {
            Map<String, Object> home = new LinkedHashMap<>();
            List<Map<String, Object>> banner = new ArrayList<>();
            // Seed banners hold paths, so the server's own url is put in front to make loadable
            // image links; the category images below are built the same way.
            for (JsonElement image : s.seed.home.getAsJsonArray("banner")) {
                banner.add(Map.of("image", s.url() + image.getAsString()));
            }
            home.put("banner", banner);
            List<Map<String, Object>> brands = new ArrayList<>();
            for (JsonObject b : s.seed.brands) {
                brands.add(Map.of("brand_id", b.get("brand_id"), "brand_name", b.get("brand_name"), "brand_image", b.get("brand_image")));
            }
            // After the real brands comes a "更多" (more) entry with id 0 and no image, which is
            // never a real brand.
            brands.add(Map.of("brand_id", 0, "brand_name", "更多", "brand_image", ""));
            home.put("brands", brands);
            home.put("category", Map.of("hand_image", s.url() + s.seed.home.get("hand_image").getAsString(),
                    "new_image", s.url() + s.seed.home.get("new_image").getAsString()));
            return home;
        });
        s.on("/api/port/homepage/usrMobileLst", call -> RingServer.page(phones(s, call), call));
        s.on("/api/port/common/getMobileDetail", call -> {
            JsonObject phone = RingServer.find(s.seed.phones, call.num("mobile_id"));
            if (phone == null) {
                throw new RingServer.ApiError("手机不存在");
            }
            // The response is built on a deep copy so that is_collect and timelong are not written
            // back into the seed phone. The same applies to the shop info and the list rows below.
            JsonObject detail = phone.deepCopy();
            // Works without a login: collected gives false when there is no known token.
            detail.addProperty("is_collect", collected(s, call, 1, phone.get("id").getAsInt()) ? 1 : 0);
            detail.addProperty("timelong", timelong(phone, call));
            return detail;
        });
        s.on("/api/port/usercenter/mobileCollect", call -> {
            RingServer.Account a = call.login();
            int type = call.num("collect_type");
            int id = call.num("collect_id");
            // collect_type 1 checks phones; any other value checks shops.
            if (type == 1 ? RingServer.find(s.seed.phones, id) == null : RingServer.find(s.seed.merchants, id) == null) {
                throw new RingServer.ApiError("收藏的内容不存在");
            }
            // The route toggles: removeIf returns true when a matching record existed and was
            // deleted. Only when nothing was removed is a new record added, so two calls in a row
            // leave the item uncollected.
            if (!s.seed.collects.removeIf(c -> c.get("account_id").getAsInt() == a.id
                    && c.get("collect_type").getAsInt() == type && c.get("collect_id").getAsInt() == id)) {
                JsonObject c = new JsonObject();
                c.addProperty("id", RingServer.nextId(s.seed.collects));
                c.addProperty("account_id", a.id);
                c.addProperty("collect_type", type);
                c.addProperty("collect_id", id);
                s.seed.collects.add(c);
            }
            return null;
        });
        // Type 3 lists collected shops, unpaged. Any other type lists collected phones whose own
        // "type" equals it, paged.
        s.on("/api/port/usercenter/getCollectList", call -> {
            RingServer.Account a = call.login();
            int type = call.num("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.seed.collects) {
                int id = c.get("collect_id").getAsInt();
                JsonObject item = RingServer.find(c.get("collect_type").getAsInt() == 1 ? s.seed.phones : s.seed.merchants, id);
                if (c.get("account_id").getAsInt() == a.id && (type == 3 ? c.get("collect_type").getAsInt() == 2
                        : c.get("collect_type").getAsInt() == 1 && item.get("type").getAsInt() == type)) {
                    // Inserting at the front reverses the stored order, so the latest collected
                    // item comes first.
                    list.add(0, item);
                }
            }
            return type == 3 ? list : RingServer.page(list, call);
        });
        s.on("/api/port/homepage/getMobileBrandAll", call -> {
            List<Map<String, Object>> brands = new ArrayList<>();
            for (JsonObject b : s.seed.brands) {
                brands.add(Map.of("brand_id", b.get("brand_id"), "brand_name", b.get("brand_name")));
            }
            return brands;
        });
        s.on("/api/port/homepage/getMobileModel", call -> {
            for (JsonObject b : s.seed.brands) {
                if (b.get("brand_id").getAsInt() == call.num("brand_id")) {
                    // The brand's models element is returned as stored; an unknown brand_id gives
                    // an empty list.
                    return b.get("models");
                }
            }
            return List.of();
        });
        // Type 2 (used phones) offers the used finenesses; type 1 (all phones) also "全新" as id 0, which means new.
        s.on("/api/port/homepage/getSearchParam", call -> {
            List<Object> fineness = new ArrayList<>();
            if (call.num("type") == 1) {
                fineness.add(Map.of("id", 0, "fineness_name", "全新"));
            }
            for (JsonElement f : s.seed.params.getAsJsonArray("fineness")) {
                // Seed entries named "全新" are skipped, so "new" appears only as the id 0 entry
                // added for type 1.
                if (!"全新".equals(f.getAsJsonObject().get("fineness_name").getAsString())) {
                    fineness.add(f);
                }
            }
            return Map.of("mobile_fineness", fineness, "price_range", s.seed.params.get("price_range"),
                    "mobile_storage", s.seed.params.get("storage"));
        });
        // Words naming phones on sale search phones (1), else words naming a shop search shops (2), else nothing (0).
        s.on("/api/port/homepage/topSearch", call -> {
            String words = call.str("search_word");
            // The words are copied into the body as search_name, so phones() applies them together
            // with any other filters the request carries. Shops are tried only when no phone
            // matches.
            call.body.addProperty("search_name", words);
            String type = !phones(s, call).isEmpty() ? "1" : !shops(s, words).isEmpty() ? "2" : "0";
            return Map.of("search_type", type);
        });
        // Only the "data" entry of the paged result is returned, not the paging wrapper.
        s.on("/api/port/homepage/merLst", call -> RingServer.page(shops(s, call.str("search_name")), call).get("data"));
        s.on("/api/port/homepage/merInfo", call -> {
            JsonObject shop = RingServer.find(s.seed.merchants, call.num("mer_id"));
            if (shop == null) {
                throw new RingServer.ApiError("店铺不存在");
            }
            JsonObject info = shop.deepCopy();
            info.addProperty("is_collect", collected(s, call, 2, shop.get("id").getAsInt()) ? 1 : 0);
            return info;
        });
        // A preview of the registration coupons with expiry dates counted from today; nothing is
        // stored.
        s.on("/api/port/homepage/registerCouponData", call -> {
            List<JsonObject> list = new ArrayList<>();
            s.seed.registerCoupons.forEach(r -> list.add(coupon(r)));
            return list;
        });
        // The count is 0 before registerCoupon has run for this account.
        s.on("/api/port/usercenter/haveRegisterCoupon", call -> Map.of("count", registerCoupons(s, call.login()).size()));
        // Gives the account the registration coupons once.
        s.on("/api/port/usercenter/registerCoupon", call -> {
            RingServer.Account a = call.login();
            // A non-empty result means the account was already given them, so repeat calls return
            // the same coupons without adding more.
            if (registerCoupons(s, a).isEmpty()) {
                for (JsonObject r : s.seed.registerCoupons) {
                    JsonObject c = coupon(r);
                    c.addProperty("id", RingServer.nextId(s.seed.coupons));
                    // The register_id field marks a coupon as a registration coupon;
                    // registerCoupons selects on it.
                    c.addProperty("register_id", r.get("id").getAsInt());
                    c.addProperty("account_id", a.id);
                    c.addProperty("status", 1);
                    s.seed.coupons.add(c);
                }
            }
            return registerCoupons(s, a);
        });
    }

    /** The shops whose names hold the words (all shops for no words). */
    static List<JsonObject> shops(RingServer s, String words) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : s.seed.merchants) {
            // Both sides are lower-cased, so the match ignores case.
            if (m.get("merchant_name").getAsString().toLowerCase().contains(words.toLowerCase())) {
                list.add(m);
            }
        }
        return list;
    }

    /** A registration coupon as given now: it runs out its "days" from today ("indate"). */
    private static JsonObject coupon(JsonObject r) {
        JsonObject c = r.deepCopy();
        // For example, days 7 gives the date seven days from today in ISO form, followed by
        // 23:59:59, the end of that day.
        c.addProperty("indate", java.time.LocalDate.now().plusDays(r.get("days").getAsInt()) + " 23:59:59");
        return c;
    }

    /** The registration coupons the account was given. */
    private static List<JsonObject> registerCoupons(RingServer s, RingServer.Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.seed.coupons) {
            if (c.get("account_id").getAsInt() == a.id && c.has("register_id")) {
                list.add(c);
            }
        }
        return list;
    }

    /** The phones on sale that match the request's filters, with their delivery time to the sent location. */
    static List<JsonObject> phones(RingServer s, RingServer.Call call) {
        String name = call.str("search_name");
        JsonObject range = null;
        // An unmatched or absent range_id leaves range null, which means no price filter; if
        // several ranges share an id, the last one wins.
        for (JsonElement r : s.seed.params.getAsJsonArray("price_range")) {
            if (r.getAsJsonObject().get("range_id").getAsInt() == call.num("range_id")) {
                range = r.getAsJsonObject();
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.seed.phones) {
            double price = p.get("user_price").getAsDouble();
            // Only phones with status 2 pass. The price range includes min and excludes max: with
            // min 1000 and max 2000, 1999 passes and 2000 does not.
            if (p.get("status").getAsInt() != 2 || !same(p, call, "type") || !same(p, call, "mer_id")
                    || !same(p, call, "brand_id") || !same(p, call, "model_id") || !same(p, call, "fineness_id")
                    || !same(p, call, "storage_id") || !name.isEmpty() && !matches(s, p, name)
                    || range != null && (price < range.get("min").getAsDouble() || price >= range.get("max").getAsDouble())) {
                continue;
            }
            JsonObject row = p.deepCopy();
            row.addProperty("timelong", timelong(p, call));
            list.add(row);
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("user_price").getAsDouble());
        // order_type 1 sorts by price ascending and 2 by price descending. Any other value puts
        // the newest create_time first, comparing the time strings character by character.
        list.sort(call.num("order_type") == 1 ? byPrice : call.num("order_type") == 2 ? byPrice.reversed()
                : Comparator.comparing((JsonObject p) -> p.get("create_time").getAsString()).reversed());
        return list;
    }

    /** The phone has the sent value of the key, or the request leaves the key out (0). */
    private static boolean same(JsonObject phone, RingServer.Call call, String key) {
        // A zero or negative value sent for the key means "any".
        return call.num(key) <= 0 || phone.get(key).getAsInt() == call.num(key);
    }

    /** The search words name the phone, its brand or model. */
    private static boolean matches(RingServer s, JsonObject phone, String words) {
        // The phone's full name and its brand's name are joined into one text. Every
        // whitespace-separated word must occur in it, in any order, and case is ignored.
        StringBuilder text = new StringBuilder(phone.get("full_name").getAsString());
        for (JsonObject b : s.seed.brands) {
            if (b.get("brand_id").getAsInt() == phone.get("brand_id").getAsInt()) {
                text.append(b.get("brand_name").getAsString());
            }
        }
        String all = text.toString().toLowerCase();
        for (String word : words.toLowerCase().split("\\s+")) {
            if (!all.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** How long delivery takes from the phone's city to the sent location; "" without a location. */
    static String timelong(JsonObject phone, RingServer.Call call) {
        if (call.str("province").isEmpty()) {
            return "";
        }
        // The city is compared before the province, so a matching city gives same-day delivery
        // ("当日达"). Otherwise a matching province gives next-day ("次日达"), and anything else gives
        // three days ("3日达").
        if (call.str("city").equals(phone.get("city").getAsString())) {
            return "当日达";
        }
        return call.str("province").equals(phone.get("province").getAsString()) ? "次日达" : "3日达";
    }

    /** The caller (when logged in) has collected the phone (1) or shop (2). */
    static boolean collected(RingServer s, RingServer.Call call, int type, int id) {
        // A missing or unknown token leaves a null account, and then no record matches.
        RingServer.Account a = call.token == null ? null : s.tokens.get(call.token);
        for (JsonObject c : s.seed.collects) {
            if (a != null && c.get("account_id").getAsInt() == a.id && c.get("collect_type").getAsInt() == type
                    && c.get("collect_id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }
}
