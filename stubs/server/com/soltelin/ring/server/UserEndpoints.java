// Backend replacement: the log-in, account and version-check endpoints.
package com.soltelin.ring.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers the account handlers on the server: an SMS code sent by /api/sms/send (to a registered
 * number, or to a new one only for the register event) is then checked and used up by mobile
 * log-in, registration or password reset; each password or SMS log-in and each registration issues
 * a fresh token through userinfo, which logout removes again.
 */
final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(RingServer s) {
        s.on("/api/sms/send", call -> {
            String mobile = call.str("mobile");
            String event = call.str("event");
            if (!mobile.matches("1\\d{10}")) {
                throw new RingServer.ApiError("手机号不正确");
            }
            boolean known = s.account(mobile) != null;
            if ("register".equals(event) && known) {
                throw new RingServer.ApiError("该手机号已被注册");
            }
            if (!"register".equals(event) && !known) {
                throw new RingServer.ApiError("该手机号未注册");
            }
            s.sendSms(mobile, event);
            return null;
        });
        s.on("/api/user/login", call -> {
            RingServer.Account a = s.account(call.str("account"));
            if (a == null || !a.password.equals(call.str("password"))) {
                throw new RingServer.ApiError("账号或密码错误");
            }
            return userinfo(s, a);
        });
        s.on("/api/user/mobilelogin", call -> {
            RingServer.Account a = s.account(call.str("mobile"));
            s.checkSms(call.str("mobile"), "mobilelogin", call.str("captcha"));
            if (a == null) {
                throw new RingServer.ApiError("该手机号未注册");
            }
            return userinfo(s, a);
        });
        s.on("/api/user/register", call -> {
            String mobile = call.str("mobile");
            String password = call.str("password");
            if (s.account(mobile) != null) {
                throw new RingServer.ApiError("该手机号已被注册");
            }
            s.checkSms(mobile, "register", call.str("code"));
            if (password.length() < 6 || !password.equals(call.str("repassword"))) {
                throw new RingServer.ApiError("两次输入的密码不一致或少于6位");
            }
            RingServer.Account a = new RingServer.Account();
            a.id = s.seed.accounts.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
            a.mobile = mobile;
            a.password = password;
            a.ident = 1;
            a.nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
            a.avatar = "";
            s.seed.accounts.add(a);
            return userinfo(s, a);
        });
        s.on("/api/user/resetpwd", call -> {
            RingServer.Account a = s.account(call.str("mobile"));
            s.checkSms(call.str("mobile"), "resetpwd", call.str("captcha"));
            if (a == null) {
                throw new RingServer.ApiError("该手机号未注册");
            }
            if (call.str("newpassword").length() < 6) {
                throw new RingServer.ApiError("密码不能少于6位");
            }
            a.password = call.str("newpassword");
            return null;
        });
        s.on("/api/user/getUserInfo", call -> {
            RingServer.Account a = call.login();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nickname", a.nickname);
            info.put("avatar", a.avatar.startsWith("/") ? s.url() + a.avatar : a.avatar);
            info.put("mobile", a.mobile);
            return info;
        });
        s.on("/api/user/logout", call -> {
            call.login();
            s.tokens.remove(call.token);
            return null;
        });
        // The version check (the app posts a form with its version; the answer is the newest version).
        s.on("/api/app/check", call -> {
            Map<String, Object> version = new LinkedHashMap<>(s.seed.version);
            version.put("downloadUrl", s.url() + version.get("downloadUrl"));
            return version;
        });
    }

    private static Map<String, Object> userinfo(RingServer s, RingServer.Account a) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", a.id);
        user.put("mobile", a.mobile);
        user.put("nickname", a.nickname);
        user.put("token", s.newToken(a));
        user.put("ident", a.ident);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userinfo", user);
        return data;
    }
}
