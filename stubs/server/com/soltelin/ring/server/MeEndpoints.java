// Backend replacement: the user's own endpoints: profile, account removal, about, feedback, merchant application.
package com.soltelin.ring.server;

import com.google.gson.JsonObject;

final class MeEndpoints {

    /** The keys of a merchant application (MerchantApplyRequest); the first eight must not be empty. */
    private static final String[] APPLY_KEYS = {"merchant_name", "username", "mobile", "idcard", "province", "city",
            "district", "license_image", "front_image", "back_image", "merchant_image", "card_no", "idcard_start",
            "idcard_end", "prov_id", "area_id", "address_detail"};

    private MeEndpoints() {
    }

    static void register(RingServer s) {
        s.on("/api/user/profile", call -> {
            RingServer.Account a = call.login();
            if (call.body.has("nickname")) {
                if (call.str("nickname").isEmpty()) {
                    throw new RingServer.ApiError("昵称不能为空");
                }
                a.nickname = call.str("nickname");
            }
            if (call.body.has("avatar")) {
                a.avatar = call.str("avatar");
            }
            return null;
        });
        s.on("/api/user/writeoff", call -> {
            RingServer.Account a = call.login();
            s.seed.accounts.remove(a);
            s.tokens.values().removeIf(t -> t == a);
            return null;
        });
        s.on("/api/port/usercenter/aboutUs", call -> s.seed.about);
        s.on("/api/port/usercenter/submitOpinion", call -> {
            RingServer.Account a = call.login();
            if (call.str("opinion").isEmpty()) {
                throw new RingServer.ApiError("请输入反馈的内容");
            }
            JsonObject opinion = new JsonObject();
            opinion.addProperty("id", RingServer.nextId(s.seed.opinions));
            opinion.addProperty("user_id", a.id);
            opinion.addProperty("opinion", call.str("opinion"));
            opinion.addProperty("create_time", System.currentTimeMillis() / 1000);
            s.seed.opinions.add(opinion);
            return null;
        });
        s.on("/api/port/merchant_apply/merchantApplyParams", call -> {
            JsonObject apply = latestApply(s, call.login(1));
            return apply != null ? apply : new JsonObject();
        });
        s.on("/api/port/merchant_apply/createApply", call -> {
            RingServer.Account a = call.login(1);
            JsonObject last = latestApply(s, a);
            if (last != null && !"2".equals(last.get("status").getAsString())) {
                throw new RingServer.ApiError("0".equals(last.get("status").getAsString()) ? "您的申请正在审核中" : "您已入驻");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", RingServer.nextId(s.seed.applies));
            apply.addProperty("user_id", a.id);
            apply.addProperty("status", "0");
            for (int i = 0; i < APPLY_KEYS.length; i++) {
                if (i < 10 && call.str(APPLY_KEYS[i]).isEmpty()) {
                    throw new RingServer.ApiError("请补充完整资料");
                }
                apply.addProperty(APPLY_KEYS[i], call.str(APPLY_KEYS[i]));
            }
            apply.addProperty("create_time", System.currentTimeMillis() / 1000);
            s.seed.applies.add(apply);
            return null;
        });
    }

    /** The account's newest merchant application, or null. */
    private static JsonObject latestApply(RingServer s, RingServer.Account a) {
        JsonObject last = null;
        for (JsonObject apply : s.seed.applies) {
            if (apply.get("user_id").getAsInt() == a.id) {
                last = apply;
            }
        }
        return last;
    }
}
