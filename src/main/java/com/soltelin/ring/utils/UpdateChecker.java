package com.soltelin.ring.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltelin.ring.core.http.entity.AppVersionInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本检查: posts the app's key and running version to the update address and reads the newest version from the
 * answer's "data" (AppVersionInfo's keys). Results and errors are delivered on the main thread.
 */
public class UpdateChecker {

    /**
     * 版本检查地址; the system property ring.update_url replaces it.
     */
    private static final String DEFAULT_UPDATE_URL = "https://api.pgyer.com/apiv2/app/check";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String mApiToken;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public UpdateChecker(String apiToken) {
        mApiToken = apiToken;
    }

    /**
     * 检查更新
     *
     * @param appKey      应用key
     * @param versionName 当前版本名
     * @param versionCode 当前版本号
     * @param channelKey  渠道key, may be null
     * @param callback    结果回调
     */
    public void check(String appKey, String versionName, final int versionCode, String channelKey, final Callback callback) {
        FormBody.Builder form = new FormBody.Builder()
                .add("_api_key", mApiToken)
                .add("appKey", appKey)
                .add("buildVersion", versionName)
                .add("buildBuildVersion", String.valueOf(versionCode));
        if (channelKey != null) {
            form.add("channelKey", channelKey);
        }
        Request request = new Request.Builder()
                .url(System.getProperty("ring.update_url", DEFAULT_UPDATE_URL))
                .post(form.build())
                .build();
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMainHandler.post(() -> callback.error("版本检查失败：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    UpdateInfo info = parse(body.string(), versionCode);
                    mMainHandler.post(() -> callback.result(info));
                } catch (Exception e) {
                    mMainHandler.post(() -> callback.error("版本检查失败：" + e.getMessage()));
                }
            }
        });
    }

    /**
     * Reads the answer; throws with the server's message when it holds no version.
     */
    private static UpdateInfo parse(String json, int currentVersionCode) throws Exception {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        JsonElement data = object.get("data");
        if (data == null || !data.isJsonObject()) {
            throw new Exception(object.has("msg") ? object.get("msg").getAsString() : "未获取到版本信息");
        }
        UpdateInfo info = new Gson().fromJson(data, UpdateInfo.class);
        info.hasUpdate = info.getVersionCode() > currentVersionCode;
        return info;
    }

    /**
     * 检查结果回调
     */
    public interface Callback {
        void result(UpdateInfo info);

        void error(String message);
    }

    /**
     * The newest version, and whether it is newer than the running app.
     */
    public static class UpdateInfo extends AppVersionInfo {
        private boolean hasUpdate;

        public boolean isHasUpdate() {
            return hasUpdate;
        }
    }
}
