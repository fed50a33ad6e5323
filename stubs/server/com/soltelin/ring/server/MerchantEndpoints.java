// Backend replacement: the merchant's endpoints for the shop summary, the listings (list, take down, put up,
// delete, price edit, publish with the form's choices) and the wallet (withdraw, money log).
package com.soltelin.ring.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MerchantEndpoints {

    private MerchantEndpoints() {
    }

    static void register(RingServer s) {
        s.on("/api/port/merchant_apply/merInfo", call -> {
            JsonObject shop = shop(s, call);
            String today = now().substring(0, 10);
            double day = 0, month = 0, all = 0;
            for (JsonObject o : s.seed.orders) {
                int status = o.has("status") ? o.get("status").getAsInt() : 0;
                if (!o.has("mer_id") || o.get("mer_id").getAsInt() != shop.get("id").getAsInt() || status < 2 || status > 5) {
                    continue;
                }
                double pay = o.get("pay_price").getAsDouble();
                String time = o.has("create_time") ? o.get("create_time").getAsString() : "";
                all += pay;
                month += time.startsWith(today.substring(0, 7)) ? pay : 0;
                day += time.startsWith(today) ? pay : 0;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("merchant_name", shop.get("merchant_name").getAsString());
            info.put("mobile", shop.get("mobile").getAsString());
            info.put("address", shop.get("province").getAsString() + shop.get("city").getAsString()
                    + shop.get("district").getAsString() + shop.get("address").getAsString());
            info.put("money", shop.get("balance").getAsString());
            info.put("today_money", money(day));
            info.put("month_money", money(month));
            info.put("all_money", money(all));
            return info;
        });
        s.on("/api/port/mobile/mobileLst", call -> {
            int shop = shop(s, call).get("id").getAsInt();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : s.seed.phones) {
                if (p.get("mer_id").getAsInt() == shop && (call.num("status") == 0 || p.get("status").getAsInt() == call.num("status"))
                        && p.get("imei").getAsString().contains(call.str("imei"))) {
                    JsonObject row = p.deepCopy();
                    // The sale of the phone, if any: its order, the buyer's kind and the refund state.
                    for (JsonObject o : s.seed.orders) {
                        if (o.has("mobile_id") && o.get("mobile_id").getAsInt() == p.get("id").getAsInt()) {
                            row.addProperty("oid", o.get("id").getAsString());
                            row.addProperty("buy_type", o.get("buyer_ident").getAsInt() == 2 ? 2 : 1);
                            row.add("refund_status", o.get("refund_status"));
                        }
                    }
                    list.add(0, row);
                }
            }
            return RingServer.page(list, call);
        });
        s.on("/api/port/mobile/mobileDown", call -> move(s, call, 2, 1, "该手机不在售卖中"));
        s.on("/api/port/mobile/mobileUp", call -> move(s, call, 1, 2, "该手机未下架"));
        s.on("/api/port/mobile/mobileDel", call -> {
            s.seed.phones.remove(mine(s, call, 1, "请先下架再删除"));
            return null;
        });
        s.on("/api/port/mobile/mobileSet", call -> {
            JsonObject p = mine(s, call, 1, "请先下架再修改价格");
            p.addProperty("user_price", price(call, "user_price"));
            p.addProperty("mer_price", price(call, "mer_price"));
            return null;
        });
        s.on("/api/port/mobile/getMobileParams", call -> {
            call.login(2);
            JsonObject params = s.seed.params.deepCopy();
            List<Map<String, Object>> brands = new ArrayList<>();
            for (JsonObject b : s.seed.brands) {
                brands.add(Map.of("brand_id", b.get("brand_id"), "brand_name", b.get("brand_name")));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("brands", brands);
            for (String key : new String[]{"fineness", "color", "ram", "storage", "battery"}) {
                result.put(key, params.get(key));
            }
            return result;
        });
        s.on("/api/port/mobile/getMobileModel", call -> brand(s, call.num("brand_id")).get("models"));
        s.on("/api/port/mobile/createMobile", call -> {
            JsonObject shop = shop(s, call);
            JsonObject brand = brand(s, call.num("brand_id"));
            JsonObject p = new JsonObject();
            p.addProperty("id", RingServer.nextId(s.seed.phones));
            p.add("mer_id", shop.get("id"));
            p.add("merchant_name", shop.get("merchant_name"));
            p.addProperty("brand_id", call.num("brand_id"));
            p.addProperty("model_id", call.num("model_id"));
            p.addProperty("type", call.num("type"));
            String model = choice(brand.getAsJsonArray("models"), call.num("model_id"), "model_name");
            String color = choice(s, "color", call, "color_name");
            String ram = choice(s, "ram", call, "storage_name");
            String storage = choice(s, "storage", call, "storage_name");
            p.addProperty("full_name", model + " " + color + " " + ram + "+" + storage);
            p.addProperty("mobile_fineness", call.num("type") == 1 ? "全新" : choice(s, "fineness", call, "fineness_name"));
            p.addProperty("mobile_color", color);
            p.addProperty("mobile_ram", ram);
            p.addProperty("mobile_storage", storage);
            for (String key : new String[]{"fineness_id", "color_id", "ram_id", "storage_id", "battery_id", "battery_is_new"}) {
                p.addProperty(key, call.num(key));
            }
            p.addProperty("battery", call.num("type") == 1 ? "" : choice(s, "battery", call, "fineness_name"));
            p.addProperty("mobile_version", call.str("mobile_version"));
            p.addProperty("user_price", call.num("user_switch") == 1 ? price(call, "user_price") : "0.00");
            p.addProperty("mer_price", call.num("mer_switch") == 1 ? price(call, "mer_price") : "0.00");
            p.addProperty("imei", call.str("imei"));
            p.addProperty("status", 2);
            for (String key : new String[]{"province", "city", "district"}) {
                p.add(key, shop.get(key));
            }
            p.addProperty("fact_sheet", call.str("fact_sheet"));
            p.addProperty("create_time", now());
            for (String key : new String[]{"back_image", "top_image", "bottom_image", "front_image", "right_image", "left_image"}) {
                if (call.str(key).isEmpty()) {
                    throw new RingServer.ApiError("请补充上传图片！");
                }
                p.addProperty(key, call.str(key).startsWith("/") ? s.url() + call.str(key) : call.str(key));
            }
            s.seed.phones.add(p);
            return null;
        });
        s.on("/api/port/merchant_apply/withdraw", call -> {
            JsonObject shop = shop(s, call);
            double money;
            try {
                money = Double.parseDouble(call.str("money"));
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (!(money > 0)) {
                throw new RingServer.ApiError("请输入正确的提现金额");
            }
            if (money > shop.get("balance").getAsDouble()) {
                throw new RingServer.ApiError("余额不足");
            }
            shop.addProperty("balance", money(shop.get("balance").getAsDouble() - money));
            log(s, shop.get("id").getAsInt(), 2, "提现", -money);
            return null;
        });
        s.on("/api/port/merchant_apply/merMoneyLog", call -> {
            int shop = shop(s, call).get("id").getAsInt();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : s.seed.moneyLogs) {
                if (l.get("mer_id").getAsInt() == shop && l.get("type").getAsInt() == call.num("type")) {
                    list.add(0, l);
                }
            }
            return RingServer.page(list, call);
        });
    }

    /** Adds a record to the shop's money log: type 1 a sale's income, 2 a withdrawal. */
    static void log(RingServer s, int shop, int type, String memo, double money) {
        JsonObject l = new JsonObject();
        l.addProperty("id", RingServer.nextId(s.seed.moneyLogs));
        l.addProperty("mer_id", shop);
        l.addProperty("type", type);
        l.addProperty("memo", memo);
        l.addProperty("money", Math.round(money * 100) / 100.0);
        l.addProperty("createtime", now());
        s.seed.moneyLogs.add(l);
    }

    /** The caller's shop; the caller must be a merchant. */
    static JsonObject shop(RingServer s, RingServer.Call call) throws RingServer.ApiError {
        RingServer.Account a = call.login(2);
        for (JsonObject m : s.seed.merchants) {
            if (m.get("account_id").getAsInt() == a.id) {
                return m;
            }
        }
        throw new RingServer.ApiError("店铺不存在");
    }

    /** The caller's listing "mobile_id", which must be in the status. */
    private static JsonObject mine(RingServer s, RingServer.Call call, int status, String refusal) throws RingServer.ApiError {
        JsonObject p = RingServer.find(s.seed.phones, call.num("mobile_id"));
        if (p == null || p.get("mer_id").getAsInt() != shop(s, call).get("id").getAsInt()) {
            throw new RingServer.ApiError("手机不存在");
        }
        if (p.get("status").getAsInt() != status) {
            throw new RingServer.ApiError(refusal);
        }
        return p;
    }

    private static Object move(RingServer s, RingServer.Call call, int from, int to, String refusal) throws RingServer.ApiError {
        mine(s, call, from, refusal).addProperty("status", to);
        return null;
    }

    private static JsonObject brand(RingServer s, int id) throws RingServer.ApiError {
        for (JsonObject b : s.seed.brands) {
            if (b.get("brand_id").getAsInt() == id) {
                return b;
            }
        }
        throw new RingServer.ApiError("品牌不存在");
    }

    /** The name of the spec choice the request names by "<kind>_id". */
    private static String choice(RingServer s, String kind, RingServer.Call call, String field) throws RingServer.ApiError {
        return choice(s.seed.params.getAsJsonArray(kind), call.num(kind + "_id"), field);
    }

    private static String choice(Iterable<JsonElement> choices, int id, String field) throws RingServer.ApiError {
        for (JsonElement c : choices) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject().get(field).getAsString();
            }
        }
        throw new RingServer.ApiError("请选择完整的规格");
    }

    private static String price(RingServer.Call call, String key) throws RingServer.ApiError {
        try {
            double price = Double.parseDouble(call.str(key));
            if (price > 0) {
                return money(price);
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new RingServer.ApiError("价格不正确");
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
