// Backend replacement: the quality inspector's endpoints (the station, its orders, inspections, refunds, devices'
// records) and the OSS upload parameters.
package com.soltelin.ring.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class QualityEndpoints {

    private QualityEndpoints() {
    }

    static void register(RingServer s) {
        s.on("/api/port/quality/stationInfo", call -> station(s, call));
        s.on("/api/port/quality/qualityStatistics", call -> {
            List<JsonObject> orders = orders(s, station(s, call));
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("pick_num", String.valueOf(orders.stream().filter(o -> inTab(o, 2)).count()));
            counts.put("quality_num", String.valueOf(orders.stream().filter(o -> num(o, "status") == 2).count()));
            counts.put("finish_num", String.valueOf(orders.stream().filter(o -> inTab(o, 3)).count()));
            return counts;
        });
        // Tabs: 0 all, 1 delivery orders to send or on their way, 2 waiting for pick-up, 3 done.
        s.on("/api/port/quality/orderList", call -> RingServer.page(orders(s, station(s, call)).stream()
                .filter(o -> inTab(o, call.num("status"))).map(o -> withPhone(s, o)).collect(Collectors.toList()), call));
        s.on("/api/port/quality/orderDetail", call -> withPhone(s, order(s, call)));
        s.on("/api/port/quality/subDeliver", call -> {
            JsonObject o = order(s, call);
            if (num(o, "status") != 3 || !delivery(o)) {
                throw new RingServer.ApiError("该订单不能发货");
            }
            o.addProperty("express_sn", call.str("express_sn"));
            o.addProperty("send_type", 2);
            o.addProperty("status", 4);
            JsonObject track = new JsonObject();
            track.addProperty("context", "质检站已发货，快递员已收取，运单号：" + call.str("express_sn"));
            track.addProperty("time", now());
            express(o).add(track);
            record(s, o, "质检站已发货，运单号：" + call.str("express_sn"));
            return null;
        });
        // The station's answer to a buyer's refund: 1 agrees (the order closes, the phone is refunded), 2 rejects
        // (a failed inspection's order is done; a buyer's asked refund goes on from where it was asked).
        s.on("/api/port/quality/sureRefund", call -> {
            JsonObject o = order(s, call);
            if (num(o, "status") != 7 || num(o, "refund_status") != 2) {
                throw new RingServer.ApiError("该订单没有待处理的退款");
            }
            boolean agree = call.num("refund_type") == 1;
            if (!agree && call.str("quality_desc").isEmpty()) {
                throw new RingServer.ApiError("请输入拒绝原因");
            }
            if (!o.has("refund_json") || o.get("refund_json").isJsonNull()) {
                o.add("refund_json", new JsonObject());
            }
            o.getAsJsonObject("refund_json").addProperty("quality_desc", call.str("quality_desc"));
            boolean asked = o.has("refund_from");
            o.addProperty("status", agree ? 6 : asked ? num(o, "refund_from") : 5);
            o.addProperty("refund_status", agree ? 2 : 3);
            phone(s, o).addProperty("status", agree ? 5 : asked ? num(o, "refund_phone_from") : 6);
            o.remove("refund_from");
            o.remove("refund_phone_from");
            record(s, o, agree ? "质检站同意退款" : "质检站拒绝退款：" + call.str("quality_desc"));
            return null;
        });
        // The station takes in the phone of an order waiting for inspection: it is now being inspected.
        s.on("/api/port/quality/scanImei", call -> {
            JsonObject o = byImei(s, call);
            JsonObject phone = phone(s, o);
            if (num(o, "quality_status") == 0) {
                o.addProperty("quality_status", 1);
                phone.addProperty("status", 4);
                record(s, o, "质检站已接收，开始质检");
            }
            JsonObject detail = o.deepCopy();
            detail.add("mobile_info", phone);
            JsonObject mer = new JsonObject();
            mer.addProperty("merchant_name", phone.get("merchant_name").getAsString());
            detail.add("mer_info", mer);
            detail.addProperty("imei", phone.get("imei").getAsString());
            return detail;
        });
        // The report: a pass sends the order on to the buyer; a fail puts it into after-sales and the phone to refund.
        s.on("/api/port/quality/subQuality", call -> {
            JsonObject o = byImei(s, call);
            boolean pass = call.num("type") == 1;
            if (!pass && call.str("quality_remark").isEmpty()) {
                throw new RingServer.ApiError("请输入质检不合格原因");
            }
            JsonObject quality = new JsonObject();
            quality.addProperty("type", pass ? 1 : 2);
            quality.addProperty("quality_video", call.str("quality_video"));
            quality.addProperty("quality_remark", call.str("quality_remark"));
            o.add("quality", quality);
            o.addProperty("quality_status", pass ? 2 : 3);
            o.addProperty("status", pass ? 3 : 7);
            o.addProperty("refund_status", pass ? 0 : 2);
            phone(s, o).addProperty("status", pass ? 6 : 5);
            record(s, o, pass ? "质检合格" : "质检不合格：" + call.str("quality_remark"));
            return null;
        });
        // The devices that came through the station, by (part of) their IMEI.
        s.on("/api/port/quality/searchMobileLst", call -> {
            Map<Integer, JsonObject> devices = new LinkedHashMap<>();
            for (JsonObject o : orders(s, station(s, call))) {
                JsonObject phone = phone(s, o).deepCopy();
                if (phone.get("imei").getAsString().contains(call.str("imei"))) {
                    phone.addProperty("buy_type", num(o, "buyer_ident"));
                    devices.put(num(phone, "id"), phone);
                }
            }
            return RingServer.page(new ArrayList<>(devices.values()), call);
        });
        s.on("/api/port/quality/qualityList", call -> {
            station(s, call);
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject r : s.seed.phoneRecords) {
                if (num(r, "mobile_id") == call.num("mobile_id")) {
                    records.add(0, r);
                }
            }
            return records;
        });
        // Upload parameters for the app's OSS client: the bucket, the caller's log-in as the security token, and the
        // address under which the uploaded objects are served.
        s.on("/api/common/ossParam", call -> {
            call.login();
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("AccessKeyId", "ring");
            param.put("AccessKeySecret", "ring");
            param.put("SecurityToken", call.token);
            param.put("bucket", "uploads");
            param.put("endpoint", s.url());
            param.put("host", s.url() + "/uploads/");
            return param;
        });
    }

    /** The inspector's station. */
    private static JsonObject station(RingServer s, RingServer.Call call) throws RingServer.ApiError {
        RingServer.Account a = call.login(3);
        for (JsonObject st : s.seed.stations) {
            if (num(st, "account_id") == a.id) {
                return st;
            }
        }
        throw new RingServer.ApiError("未绑定质检站");
    }

    /** The station's paid orders, newest first. */
    private static List<JsonObject> orders(RingServer s, JsonObject station) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : s.seed.orders) {
            if (o.has("station_id") && num(o, "station_id") == num(station, "id") && num(o, "status") != 1) {
                orders.add(0, o);
            }
        }
        return orders;
    }

    private static boolean inTab(JsonObject o, int tab) {
        int status = num(o, "status");
        return tab == 0 || tab == 1 && delivery(o) && (status == 3 || status == 4)
                || tab == 2 && !delivery(o) && status == 3 || tab == 3 && status == 5;
    }

    /** Order type "2": delivered to the buyer ("1": picked up at the station). */
    private static boolean delivery(JsonObject o) {
        return o.has("order_type") && "2".equals(o.get("order_type").getAsString());
    }

    /** The station's order sent as oid. */
    private static JsonObject order(RingServer s, RingServer.Call call) throws RingServer.ApiError {
        int oid = call.num("oid");
        for (JsonObject o : orders(s, station(s, call))) {
            if (num(o, "id") == oid) {
                return o;
            }
        }
        throw new RingServer.ApiError("订单不存在");
    }

    /** The station's order waiting for inspection of the phone with the imei sent. */
    private static JsonObject byImei(RingServer s, RingServer.Call call) throws RingServer.ApiError {
        for (JsonObject o : orders(s, station(s, call))) {
            if (num(o, "status") == 2 && phone(s, o).get("imei").getAsString().equals(call.str("imei"))) {
                return o;
            }
        }
        throw new RingServer.ApiError("没有该设备的待质检订单");
    }

    private static JsonObject phone(RingServer s, JsonObject order) {
        return RingServer.find(s.seed.phones, num(order, "mobile_id"));
    }

    /** The order with its phone's name, picture and spec, and its shop's name. */
    private static JsonObject withPhone(RingServer s, JsonObject o) {
        JsonObject phone = phone(s, o);
        JsonObject row = o.deepCopy();
        for (String key : new String[]{"full_name", "back_image", "mobile_color", "mobile_ram", "mobile_storage", "merchant_name"}) {
            row.add(key, phone.get(key));
        }
        row.add("mobile_info", phone);
        row.add("express_list", express(o));
        return row;
    }

    private static JsonArray express(JsonObject o) {
        if (!o.has("express_list") || !o.get("express_list").isJsonArray()) {
            o.add("express_list", new JsonArray());
        }
        return o.getAsJsonArray("express_list");
    }

    /** Notes an operation on the order's phone, for the device's records. */
    private static void record(RingServer s, JsonObject o, String memo) {
        JsonObject r = new JsonObject();
        r.addProperty("id", RingServer.nextId(s.seed.phoneRecords));
        r.addProperty("mobile_id", num(o, "mobile_id"));
        r.addProperty("memo", memo + "（订单" + o.get("order_sn").getAsString() + "）");
        r.addProperty("create_time", now());
        s.seed.phoneRecords.add(r);
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
