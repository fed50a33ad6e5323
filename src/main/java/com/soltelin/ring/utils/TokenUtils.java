package com.soltelin.ring.utils;

import android.text.TextUtils;

import com.soltelin.ring.activity.LoginActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * The log-in token: kept in MMKV so it is there at the next start, and sent as the "token" header.
 */
public final class TokenUtils {

    private static final String KEY_TOKEN = "com.soltelin.ring.utils.KEY_TOKEN";

    private TokenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Puts the saved token back on every request; MyApp calls it at start.
     */
    public static void init() {
        addTokenHeader(MMKVUtils.getString(KEY_TOKEN, ""));
    }

    public static boolean hasToken() {
        return !TextUtils.isEmpty(MMKVUtils.getString(KEY_TOKEN, ""));
    }

    /**
     * 处理登录成功的事件
     *
     * @return false when the server gave no token, so the log-in page stays
     */
    public static boolean handleLoginSuccess(String token) {
        if (TextUtils.isEmpty(token)) {
            XToastUtils.error("登录失败！");
            return false;
        }
        MMKVUtils.put(KEY_TOKEN, token);
        addTokenHeader(token);
        return true;
    }

    /**
     * 处理登出的事件：清除令牌，回到登录页
     */
    public static void handleLogoutSuccess() {
        MMKVUtils.remove(KEY_TOKEN);
        addTokenHeader("");
        XUtil.runOnUiThread(() -> ActivityUtils.startActivity(LoginActivity.class));
    }

    private static void addTokenHeader(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        XHttp.getInstance().addCommonHeaders(headers);
    }
}
