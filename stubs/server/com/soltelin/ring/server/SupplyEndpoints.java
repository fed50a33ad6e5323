// Backend replacement: the supply chain. A merchant buys another shop's listing (/api/port/ordermer/*: order, pay,
// cancel, confirm, refund) and, as the seller, ships it, hands a consumer's sale to inspection and settles refunds.
package com.soltelin.ring.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves both sides of a merchant-to-merchant purchase over the shared seed lists, moving an order
 * (buyer_ident 2) and its phone through their states in step: pay sets order 3 and phone 3,
 * shipments sets 4 and 7, confirmOrder sets 5 and 6, and refundOrder sets 7 and 5. A balance
 * payment (pay_type 3) settles at once, while WeChat or Alipay waits for paidByChannel. The
 * buyer's endpoints find the order through bought and the seller's through sold or mine; each
 * checks the owner and then the state through inState. confirmOrder credits the seller and marks
 * the order settled, and an agreed refund reverses that credit only when the mark is present.
 * refundOrder keeps the state it left in refund_from, so a rejected refund made before shipment
 * returns the order to state 3.
 */
final class SupplyEndpoints {

    /** An order's state (1 unpaid .. 7 after-sales) as the merchant's screens number it: 待付款 待发货 已发货 已完成 已取消 售后. */
    private static final int[] SCREEN_STATUS = {0, 1, 2, 2, 3, 4, 5, 6};
    /** The purchase-order tabs 全部, 待付款, 待发货, 已发货, 售后/退款 as order states (0: any). */
    private static final int[] TAB_STATUS = {0, 1, 3, 4, 7};
    private static final List<String> CAUSES = Arrays.asList("质量问题", "与描述不符", "七天无理由退货");
    private static final String[] PHONE_KEYS = {"full_name", "mobile_fineness", "back_image", "mobile_color", "mobile_ram",
            "mobile_storage", "user_price", "mer_price"};

    private SupplyEndpoints() {
    }

    static void register(RingServer s) {
        s.on("/api/port/mobile/merMobileLst", call -> {
            int me = shop(s, call.login(2).id).get("id").getAsInt();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : s.seed.phones) {
                if (p.get("status").getAsInt() == 2 && p.get("mer_price").getAsDouble() > 0 && p.get("mer_id").getAsInt() != me) {
                    list.add(0, p);
                }
            }
            return RingServer.page(list, call);
        });
        s.on("/api/port/ordermer/placeOrderData", call -> {
            int me = call.login(2).id;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mobile", forSale(s, call, me));
            AddressEndpoints.mine(s, me).stream().findFirst().ifPresent(a -> data.put("address", a));
            return data;
        });
        s.on("/api/port/ordermer/createOrder", call -> {
            int me = call.login(2).id;
            JsonObject phone = forSale(s, call, me);
            if (call.num("address_id") <= 0) {
                throw new RingServer.ApiError("请选择收货地址");
            }
            JsonObject a = AddressEndpoints.own(s, me, call.num("address_id"));
            JsonObject o = new JsonObject();
            int id = RingServer.nextId(s.seed.orders);
            o.addProperty("id", id);
            o.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
            o.addProperty("buyer_id", me);
            o.addProperty("buyer_ident", 2);
            o.add("mobile_id", phone.get("id"));
            o.add("mer_id", phone.get("mer_id"));
            o.addProperty("status", 1);
            o.addProperty("refund_status", 0);
            o.addProperty("order_type", "2");
            o.addProperty("send_type", 2);
            o.addProperty("pay_price", phone.get("mer_price").getAsString());
            o.addProperty("pay_type", 0);
            o.addProperty("coupon_id", 0);
            JsonObject to = new JsonObject();
            to.add("username", a.get("username"));
            to.add("mobile", a.get("mobile"));
            to.addProperty("address_detail", a.get("province").getAsString() + a.get("city").getAsString()
                    + a.get("district").getAsString() + a.get("detail").getAsString());
            o.add("address_json", to);
            o.addProperty("express_sn", "");
            o.add("express_list", new JsonArray());
            o.add("refund_json", new JsonObject());
            o.add("quality", new JsonObject());
            o.addProperty("create_time", now());
            s.seed.orders.add(o);
            return Map.of("oid", String.valueOf(id));
        });
        s.on("/api/port/ordermer/orderDetail", call -> view(s, bought(s, call)));
        s.on("/api/port/ordermer/orderPay", call -> {
            JsonObject o = bought(s, call, 1);
            JsonObject phone = RingServer.find(s.seed.phones, o.get("mobile_id").getAsInt());
            if (phone.get("status").getAsInt() != 2) {
                throw new RingServer.ApiError("商品已售出");
            }
            if (call.num("pay_type") == 3) {
                JsonObject buyer = shop(s, o.get("buyer_id").getAsInt());
                BigDecimal left = buyer.get("balance").getAsBigDecimal().subtract(o.get("pay_price").getAsBigDecimal());
                if (left.signum() < 0) {
                    throw new RingServer.ApiError("余额不足");
                }
                buyer.addProperty("balance", left.setScale(2).toPlainString());
                MerchantEndpoints.log(s, buyer.get("id").getAsInt(), 1, "购买 " + phone.get("full_name").getAsString(), -o.get("pay_price").getAsDouble());
                o.addProperty("pay_type", 3);
                paid(s, o);
                return Map.of("trans_amt", o.get("pay_price").getAsString());
            }
            // WeChat or Alipay: the order stays unpaid until the channel reports it paid.
            return OrderEndpoints.preOrder(o, call.num("pay_type"), "M");
        });
        s.on("/api/port/ordermer/orderList", call -> {
            int me = call.login(2).id;
            int tab = call.num("status") >= 0 && call.num("status") < TAB_STATUS.length ? TAB_STATUS[call.num("status")] : -1;
            String word = call.str("search_name");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.seed.orders) {
                if (o.get("buyer_ident").getAsInt() == 2 && o.has("buyer_id") && o.get("buyer_id").getAsInt() == me
                        && (tab == 0 || o.get("status").getAsInt() == tab)) {
                    JsonObject row = view(s, o);
                    if (row.get("order_sn").getAsString().contains(word) || row.get("full_name").getAsString().contains(word)) {
                        list.add(0, row);
                    }
                }
            }
            return RingServer.page(list, call);
        });
        s.on("/api/port/ordermer/cancelOrder", call -> {
            bought(s, call, 1).addProperty("status", 6);
            return null;
        });
        s.on("/api/port/ordermer/confirmOrder", call -> {
            JsonObject o = bought(s, call, 4);
            o.addProperty("status", 5);
            phone(s, o).addProperty("status", 6);
            JsonObject seller = RingServer.find(s.seed.merchants, o.get("mer_id").getAsInt());
            seller.addProperty("balance", seller.get("balance").getAsBigDecimal().add(o.get("pay_price").getAsBigDecimal()).toPlainString());
            MerchantEndpoints.log(s, seller.get("id").getAsInt(), 1, "售出 " + phone(s, o).get("full_name").getAsString(), o.get("pay_price").getAsDouble());
            o.addProperty("settled", true);
            return null;
        });
        s.on("/api/port/ordermer/refundData", call -> {
            JsonObject seller = RingServer.find(s.seed.merchants, bought(s, call).get("mer_id").getAsInt());
            JsonObject address = new JsonObject();
            for (String key : new String[]{"province", "city", "district", "merchant_name", "mobile"}) {
                address.add(key, seller.get(key));
            }
            address.add("address_detail", seller.get("address"));
            return Map.of("mer_address", address, "cause", CAUSES);
        });
        // Before shipment the order alone ({oid}); after receipt with the cause, a note and the return's tracking number.
        s.on("/api/port/ordermer/refundOrder", call -> {
            JsonObject o = call.str("express_sn").isEmpty() ? bought(s, call, 3) : bought(s, call, 5);
            JsonObject refund = new JsonObject();
            for (String key : new String[]{"cause", "desc", "video_url", "express_sn"}) {
                refund.addProperty(key, call.str(key));
            }
            JsonArray track = new JsonArray();
            if (!call.str("express_sn").isEmpty()) {
                track.add(step("买家已寄回商品，快递单号：" + call.str("express_sn")));
            }
            refund.add("refund_express_list", track);
            o.add("refund_json", refund);
            o.addProperty("refund_from", o.get("status").getAsInt());
            o.addProperty("status", 7);
            o.addProperty("refund_status", 1);
            phone(s, o).addProperty("status", 5);
            return null;
        });

        // The seller's side of a sold listing.
        s.on("/api/port/mobile/mobileOrder", call -> {
            JsonObject phone = mine(s, call);
            JsonObject o = order(s, phone);
            JsonObject detail = o.deepCopy();
            int buyType = o.get("buyer_ident").getAsInt() == 2 ? 2 : 1;
            if (buyType == 2) {
                detail.addProperty("status", SCREEN_STATUS[o.get("status").getAsInt()]);
            }
            JsonObject mobile = phone.deepCopy();
            mobile.addProperty("buy_type", buyType);
            return Map.of("mobile_detail", mobile, "order_detail", detail);
        });
        s.on("/api/port/mobile/shipments", call -> {
            JsonObject o = sold(s, call, 3);
            if (call.str("express_sn").isEmpty()) {
                throw new RingServer.ApiError("请输入物流单号");
            }
            o.addProperty("express_sn", call.str("express_sn"));
            o.getAsJsonArray("express_list").add(step("商家已发货，快递单号：" + call.str("express_sn")));
            o.addProperty("status", 4);
            phone(s, o).addProperty("status", 7);
            return null;
        });
        s.on("/api/port/mobile/faExpress", call -> {
            JsonArray steps = order(s, mine(s, call)).getAsJsonArray("express_list").deepCopy();
            List<Object> newestFirst = new ArrayList<>();
            steps.forEach(e -> newestFirst.add(0, e));
            return newestFirst;
        });
        s.on("/api/port/mobile/sureRefund", call -> {
            JsonObject o = sold(s, call, 7);
            if (o.get("refund_status").getAsInt() != 1) {
                throw new RingServer.ApiError("该退款已处理");
            }
            if (call.num("refund_type") == 1) {
                BigDecimal pay = o.get("pay_price").getAsBigDecimal();
                String memo = "退款 " + phone(s, o).get("full_name").getAsString();
                if (o.get("pay_type").getAsInt() == 3) {
                    JsonObject buyer = shop(s, o.get("buyer_id").getAsInt());
                    buyer.addProperty("balance", buyer.get("balance").getAsBigDecimal().add(pay).toPlainString());
                    MerchantEndpoints.log(s, buyer.get("id").getAsInt(), 1, memo, pay.doubleValue());
                }
                if (o.has("settled")) {
                    JsonObject seller = RingServer.find(s.seed.merchants, o.get("mer_id").getAsInt());
                    seller.addProperty("balance", seller.get("balance").getAsBigDecimal().subtract(pay).toPlainString());
                    MerchantEndpoints.log(s, seller.get("id").getAsInt(), 1, memo, -pay.doubleValue());
                    o.remove("settled");
                }
                o.addProperty("refund_status", 2);
            } else if (call.num("refund_type") == 2) {
                if (call.str("quality_desc").isEmpty()) {
                    throw new RingServer.ApiError("请输入驳回原因");
                }
                o.getAsJsonObject("refund_json").addProperty("refuse_desc", call.str("quality_desc"));
                o.addProperty("refund_status", 3);
                if (o.get("refund_from").getAsInt() == 3) {
                    // Not shipped yet: the sale goes on to shipment.
                    o.addProperty("status", 3);
                    phone(s, o).addProperty("status", 3);
                }
            } else {
                throw new RingServer.ApiError("请选择处理方式");
            }
            return null;
        });
        s.on("/api/port/merchant_apply/buildBarcode", call -> {
            JsonObject phone = mine(s, call);
            if (phone.get("status").getAsInt() != 3 || order(s, phone).get("buyer_ident").getAsInt() != 1) {
                throw new RingServer.ApiError("该手机无需送检");
            }
            if (phone.get("imei").getAsString().isEmpty()) {
                throw new RingServer.ApiError("请先绑定IMEI");
            }
            String name = "barcode_" + phone.get("imei").getAsString() + ".png";
            s.uploads.put(name, barcode(phone.get("imei").getAsString()));
            return Map.of("barcode_url", s.url() + "/uploads/" + name, "mobile_detail", phone);
        });
        s.on("/api/port/mobile/mobileBindImei", call -> {
            JsonObject phone = mine(s, call);
            if (phone.get("status").getAsInt() != 3 || phone.get("type").getAsInt() != 1 || order(s, phone).get("buyer_ident").getAsInt() != 1) {
                throw new RingServer.ApiError("该手机无需绑定IMEI");
            }
            if (!call.str("imei").matches("\\d{15}")) {
                throw new RingServer.ApiError("IMEI号码不正确");
            }
            phone.addProperty("imei", call.str("imei"));
            return null;
        });
    }

    /** A WeChat or Alipay pre-order of a supply-chain order reported paid by the channel (billing: tests only). */
    static void paidByChannel(RingServer s, int oid) {
        JsonObject o = RingServer.find(s.seed.orders, oid);
        if (o == null || !o.has("pre_order_id") || o.get("status").getAsInt() != 1) {
            throw new IllegalStateException("no unpaid pre-order for order " + oid);
        }
        o.add("pay_type", o.get("pre_pay_type"));
        paid(s, o);
    }

    /** Paid: the order waits for shipment and its phone is sold. */
    private static void paid(RingServer s, JsonObject o) {
        o.addProperty("status", 3);
        phone(s, o).addProperty("status", 3);
    }

    /** An order as the buyer's screens read it: the phone's fields, and the state in the screens' numbers. */
    private static JsonObject view(RingServer s, JsonObject o) {
        JsonObject phone = phone(s, o);
        JsonObject r = o.deepCopy();
        for (String key : PHONE_KEYS) {
            r.add(key, phone.get(key));
        }
        r.add("mobile_type", phone.get("type"));
        JsonObject info = new JsonObject();
        info.add("full_name", phone.get("full_name"));
        info.add("back_image", phone.get("back_image"));
        r.add("mobile_info", info);
        r.addProperty("status", SCREEN_STATUS[o.get("status").getAsInt()]);
        return r;
    }

    /** The caller's (a merchant's) listing "mobile_id", on sale in another shop at a supply-chain price. */
    private static JsonObject forSale(RingServer s, RingServer.Call call, int me) throws RingServer.ApiError {
        JsonObject p = RingServer.find(s.seed.phones, call.num("mobile_id"));
        if (p == null || p.get("status").getAsInt() != 2 || !(p.get("mer_price").getAsDouble() > 0)) {
            throw new RingServer.ApiError("商品已下架或已售出");
        }
        if (p.get("mer_id").getAsInt() == shop(s, me).get("id").getAsInt()) {
            throw new RingServer.ApiError("不能购买自己店铺的手机");
        }
        return p;
    }

    /** The caller's purchase "oid", which must be in one of the states when any are given. */
    private static JsonObject bought(RingServer s, RingServer.Call call, int... states) throws RingServer.ApiError {
        int me = call.login(2).id;
        JsonObject o = RingServer.find(s.seed.orders, call.num("oid"));
        if (o == null || o.get("buyer_ident").getAsInt() != 2 || o.get("buyer_id").getAsInt() != me) {
            throw new RingServer.ApiError("订单不存在");
        }
        return inState(o, states);
    }

    /** A supply-chain sale "oid" of the caller's shop, in the state. */
    private static JsonObject sold(RingServer s, RingServer.Call call, int state) throws RingServer.ApiError {
        int shop = shop(s, call.login(2).id).get("id").getAsInt();
        JsonObject o = RingServer.find(s.seed.orders, call.num("oid"));
        if (o == null || o.get("buyer_ident").getAsInt() != 2 || o.get("mer_id").getAsInt() != shop) {
            throw new RingServer.ApiError("订单不存在");
        }
        return inState(o, state);
    }

    private static JsonObject inState(JsonObject o, int... states) throws RingServer.ApiError {
        if (states.length > 0 && Arrays.stream(states).noneMatch(x -> x == o.get("status").getAsInt())) {
            throw new RingServer.ApiError("订单状态已变化，请刷新");
        }
        return o;
    }

    /** The caller's own listing "mobile_id". */
    private static JsonObject mine(RingServer s, RingServer.Call call) throws RingServer.ApiError {
        JsonObject p = RingServer.find(s.seed.phones, call.num("mobile_id"));
        if (p == null || p.get("mer_id").getAsInt() != shop(s, call.login(2).id).get("id").getAsInt()) {
            throw new RingServer.ApiError("手机不存在");
        }
        return p;
    }

    /** The phone's latest order that was not cancelled. */
    private static JsonObject order(RingServer s, JsonObject phone) throws RingServer.ApiError {
        JsonObject found = null;
        for (JsonObject o : s.seed.orders) {
            if (o.has("mobile_id") && o.get("mobile_id").getAsInt() == phone.get("id").getAsInt() && o.get("status").getAsInt() != 6) {
                found = o;
            }
        }
        if (found == null) {
            throw new RingServer.ApiError("该手机暂无订单");
        }
        return found;
    }

    private static JsonObject phone(RingServer s, JsonObject o) {
        return RingServer.find(s.seed.phones, o.get("mobile_id").getAsInt());
    }

    private static JsonObject shop(RingServer s, int account) throws RingServer.ApiError {
        for (JsonObject m : s.seed.merchants) {
            if (m.get("account_id").getAsInt() == account) {
                return m;
            }
        }
        throw new RingServer.ApiError("店铺不存在");
    }

    private static JsonObject step(String context) {
        JsonObject e = new JsonObject();
        e.addProperty("context", context);
        e.addProperty("time", now());
        return e;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A PNG barcode of the digits (Standard 2 of 5: each digit five bars, two of them wide). */
    private static byte[] barcode(String digits) {
        String[] wide = {"00110", "10001", "01001", "11000", "00101", "10100", "01100", "00011", "10010", "01010"};
        StringBuilder bars = new StringBuilder("110");
        for (char c : digits.toCharArray()) {
            bars.append(wide[c - '0']);
        }
        bars.append("101");
        BufferedImage img = new BufferedImage(bars.length() * 8 + 20, 60, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(java.awt.Color.BLACK);
        for (int i = 0, x = 10; i < bars.length(); x += bars.charAt(i++) == '1' ? 8 : 5) {
            g.fillRect(x, 5, bars.charAt(i) == '1' ? 5 : 2, 50);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
