// Backend replacement: the user's orders (place, pay, cancel, confirm, refund) and coupons.
package com.soltelin.ring.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class OrderEndpoints {

    /** The order-list tabs (全部, 待付款, 质检中, 已完成, 售后/退款) as order states; tab 0 is every state. */
    private static final int[] TAB_STATUS = {0, 1, 2, 5, 7};
    private static final List<String> CAUSES = Arrays.asList("质量问题", "与描述不符", "不想要了");

    private OrderEndpoints() {
    }

    static void register(RingServer s) {
        s.on("/api/port/order/placeOrderData", call -> {
            JsonObject phone = onSale(s, call.num("mobile_id"));
            call.login(1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("station_data", station(s, phone));
            data.put("mobile", phone);
            List<JsonObject> addresses = AddressEndpoints.mine(s, call.account.id);
            data.put("address", addresses.isEmpty() ? null : addresses.get(0));
            return data;
        });
        s.on("/api/port/order/couponLst", call -> {
            int me = call.login(1, 2).id;
            return RingServer.page(s.seed.coupons.stream()
                    .filter(c -> c.get("account_id").getAsInt() == me && !c.has("order_id"))
                    .collect(Collectors.toList()), call);
        });
        s.on("/api/port/order/createOrder", call -> {
            int me = call.login(1).id;
            JsonObject phone = onSale(s, call.num("mobile_id"));
            JsonObject o = new JsonObject();
            int id = RingServer.nextId(s.seed.orders);
            o.addProperty("id", id);
            o.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id));
            o.addProperty("buyer_id", me);
            o.addProperty("buyer_ident", 1);
            o.addProperty("mobile_id", phone.get("id").getAsInt());
            o.addProperty("mer_id", phone.get("mer_id").getAsInt());
            o.addProperty("status", 1);
            o.addProperty("refund_status", 0);
            o.addProperty("quality_status", 0);
            o.addProperty("pay_type", 0);
            JsonObject who = new JsonObject();
            if (call.num("buy_type") == 1) {
                JsonObject station = RingServer.find(s.seed.stations, call.num("station_id"));
                if (station == null) {
                    throw new RingServer.ApiError("请选择自提门店");
                }
                for (String key : new String[]{"username", "mobile", "pick_date", "pick_time"}) {
                    if (call.str(key).isEmpty()) {
                        throw new RingServer.ApiError("请填写完整的自提信息");
                    }
                    who.addProperty(key, call.str(key));
                }
                o.addProperty("station_id", station.get("id").getAsInt());
                o.addProperty("order_type", "1");
                o.addProperty("send_type", 0);
                o.add("pick_json", who);
                o.add("address_json", new JsonObject());
            } else {
                JsonObject a = AddressEndpoints.own(s, me, call.num("address_id"));
                if (call.num("send_type") != 1 && call.num("send_type") != 2) {
                    throw new RingServer.ApiError("请选择配送服务");
                }
                who.addProperty("username", a.get("username").getAsString());
                who.addProperty("mobile", a.get("mobile").getAsString());
                who.addProperty("address_detail", a.get("province").getAsString() + a.get("city").getAsString()
                        + a.get("district").getAsString() + a.get("detail").getAsString());
                o.addProperty("station_id", station(s, phone).get("id").getAsInt());
                o.addProperty("order_type", "2");
                o.addProperty("send_type", call.num("send_type"));
                o.add("address_json", who);
                o.add("pick_json", new JsonObject());
            }
            BigDecimal price = new BigDecimal(phone.get("user_price").getAsString());
            o.addProperty("coupon_id", call.num("coupon_id"));
            if (call.num("coupon_id") > 0) {
                JsonObject c = RingServer.find(s.seed.coupons, call.num("coupon_id"));
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                if (c == null || c.get("account_id").getAsInt() != me || c.has("order_id")
                        || c.get("indate").getAsString().compareTo(now) < 0
                        || c.get("exceed_money").getAsBigDecimal().compareTo(price) > 0) {
                    throw new RingServer.ApiError("优惠券不可用");
                }
                c.addProperty("order_id", id);
                price = price.subtract(c.get("coupon_money").getAsBigDecimal());
            }
            o.addProperty("pay_price", price.setScale(2).toPlainString());
            o.addProperty("express_sn", "");
            o.add("express_list", new JsonArray());
            o.add("quality", new JsonObject());
            o.add("refund_json", new JsonObject());
            o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.seed.orders.add(o);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("oid", String.valueOf(id));
            return result;
        });
        s.on("/api/port/order/orderDetail", call -> {
            JsonObject o = mine(s, call);
            JsonObject detail = o.deepCopy();
            // A merchant's supply-chain purchase goes by express, past no station.
            JsonObject station = o.has("station_id") ? RingServer.find(s.seed.stations, o.get("station_id").getAsInt()) : null;
            for (String key : new String[]{"station_name", "station_address", "station_mobile"}) {
                detail.add(key, station == null ? null : station.get(key));
            }
            detail.add("mobile_info", RingServer.find(s.seed.phones, o.get("mobile_id").getAsInt()));
            return detail;
        });
        s.on("/api/port/order/orderPayHuifu", call -> {
            JsonObject o = move(s, call, 1, 1);
            if (RingServer.find(s.seed.phones, o.get("mobile_id").getAsInt()).get("status").getAsInt() != 2) {
                throw new RingServer.ApiError("商品已售出");
            }
            return preOrder(o, call.num("pay_type"), "P");
        });
        s.on("/api/port/order/cancelOrder", call -> {
            JsonObject o = move(s, call, 6, 1);
            JsonObject c = RingServer.find(s.seed.coupons, o.get("coupon_id").getAsInt());
            if (c != null) {
                c.remove("order_id");
            }
            return null;
        });
        s.on("/api/port/order/confirmOrder", call -> {
            move(s, call, 5, 4);
            return null;
        });
        s.on("/api/port/order/refundData", call -> {
            JsonObject o = mine(s, call);
            JsonObject st = RingServer.find(s.seed.stations, o.get("station_id").getAsInt());
            JsonObject station = new JsonObject();
            for (String key : new String[]{"station_name", "province", "city", "detail"}) {
                station.add(key, st.get(key));
            }
            station.add("mobile", st.get("station_mobile"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("station", station);
            data.put("cause", CAUSES);
            data.put("refund_type", Arrays.asList(type("寄回退货退款", 1), type("到站退货退款", 2)));
            return data;
        });
        s.on("/api/port/order/refundOrder", call -> {
            JsonObject o = mine(s, call);
            JsonObject refund = new JsonObject();
            JsonObject phone = RingServer.find(s.seed.phones, o.get("mobile_id").getAsInt());
            // Where a rejected refund lets the order and its phone go on from, kept once the refund is taken.
            JsonElement from = o.get("status");
            JsonElement phoneFrom = phone.get("status");
            if (call.body.has("cause")) {
                // The after-sales form of a done order.
                if (!CAUSES.contains(call.str("cause")) || call.str("desc").isEmpty()
                        || call.num("refund_type") < 1 || call.num("refund_type") > 2) {
                    throw new RingServer.ApiError("请填写完整的售后信息");
                }
                move(s, call, 7, 5);
                for (String key : new String[]{"cause", "desc", "refund_type", "express_sn", "video_url"}) {
                    refund.addProperty(key, call.str(key));
                }
            } else {
                // A refund before the phone is handed over.
                move(s, call, 7, 2, 3);
            }
            refund.add("refund_express_list", new JsonArray());
            o.add("refund_json", refund);
            // A buyer's refund is the inspection station's to answer (its list offers the answer at refund_status 2).
            o.addProperty("refund_status", 2);
            o.add("refund_from", from);
            o.add("refund_phone_from", phoneFrom);
            phone.addProperty("status", 5);
            return null;
        });
        // A merchant's order search (the shared search page) lists the merchant's own supply-chain purchases.
        s.on("/api/port/order/orderList", call -> {
            RingServer.Account caller = call.login(1, 2);
            int me = caller.id;
            int tab = call.num("status");
            String search = call.str("search_name");
            return RingServer.page(s.seed.orders.stream()
                    .filter(o -> o.get("buyer_id").getAsInt() == me && o.get("buyer_ident").getAsInt() == caller.ident)
                    .filter(o -> tab <= 0 || tab >= TAB_STATUS.length || o.get("status").getAsInt() == TAB_STATUS[tab])
                    .map(o -> row(s, o))
                    .filter(r -> search.isEmpty() || r.get("order_sn").getAsString().contains(search)
                            || r.get("full_name").getAsString().contains(search))
                    .sorted((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt())
                    .collect(Collectors.toList()), call);
        });
    }

    /** WeChat or Alipay reports that the order's pre-order was paid: the order goes to inspection, its phone is sold. */
    static void paid(RingServer s, int oid) {
        JsonObject o = RingServer.find(s.seed.orders, oid);
        if (o == null || !o.has("pre_order_id") || o.get("status").getAsInt() != 1) {
            throw new IllegalStateException("no unpaid pre-order for order " + oid);
        }
        o.addProperty("status", 2);
        o.add("pay_type", o.get("pre_pay_type"));
        o.addProperty("pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        RingServer.find(s.seed.phones, o.get("mobile_id").getAsInt()).addProperty("status", 3);
    }

    private static JsonObject onSale(RingServer s, int mobileId) throws RingServer.ApiError {
        JsonObject phone = RingServer.find(s.seed.phones, mobileId);
        if (phone == null || phone.get("status").getAsInt() != 2) {
            throw new RingServer.ApiError("商品已下架或已售出");
        }
        return phone;
    }

    /** The quality station in the phone's city, else the first one; as the order form reads it. */
    private static JsonObject station(RingServer s, JsonObject phone) {
        JsonObject st = s.seed.stations.stream().filter(x -> x.get("city").equals(phone.get("city")))
                .findFirst().orElse(s.seed.stations.get(0)).deepCopy();
        st.add("mobile", st.get("station_mobile"));
        return st;
    }

    private static JsonObject mine(RingServer s, RingServer.Call call) throws RingServer.ApiError {
        int me = call.login().id;
        JsonObject o = RingServer.find(s.seed.orders, call.num("oid"));
        if (o == null || o.get("buyer_id").getAsInt() != me) {
            throw new RingServer.ApiError("订单不存在");
        }
        return o;
    }

    /** Moves the caller's order to a state, when it is in one of the states given. */
    private static JsonObject move(RingServer s, RingServer.Call call, int to, int... from) throws RingServer.ApiError {
        JsonObject o = mine(s, call);
        if (Arrays.stream(from).noneMatch(f -> f == o.get("status").getAsInt())) {
            throw new RingServer.ApiError("订单状态已变化，请刷新");
        }
        o.addProperty("status", to);
        return o;
    }

    private static JsonObject row(RingServer s, JsonObject o) {
        JsonObject phone = RingServer.find(s.seed.phones, o.get("mobile_id").getAsInt());
        JsonObject r = o.deepCopy();
        for (String key : new String[]{"full_name", "mobile_fineness", "back_image", "mobile_color", "mobile_ram",
                "mobile_storage", "user_price", "mer_price"}) {
            r.add(key, phone.get(key));
        }
        r.addProperty("mobile_type", phone.get("type").getAsString());
        return r;
    }

    private static Map<String, Object> type(String name, int id) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", name);
        t.put("type_id", id);
        return t;
    }

    /**
     * A pre-order at the payment channel (pay_type 1 WeChat's mini program, else Alipay's QR link); the order stays
     * unpaid until the channel reports the payment.
     */
    static Map<String, Object> preOrder(JsonObject o, int payType, String prefix) {
        String pre = prefix + o.get("id").getAsString() + "_" + System.nanoTime();
        o.addProperty("pre_order_id", pre);
        o.addProperty("pre_pay_type", payType == 1 ? 1 : 2);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pre_order_id", pre);
        data.put("trans_amt", o.get("pay_price").getAsString());
        if (payType == 1) {
            data.put("miniapp_data", Map.of("gh_id", "gh_ring_pay", "path", "pages/pay/index"));
        } else {
            data.put("qr_code", "https://qr.alipay.com/" + pre);
            data.put("trans_stat", "P");
        }
        return data;
    }
}
