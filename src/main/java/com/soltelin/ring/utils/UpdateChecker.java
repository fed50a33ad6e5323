package com.soltelin.ring.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本检查: posts the app's key and running version to the update address and reads the newest
 * version from the answer. The answer is either the version itself or an envelope whose "data"
 * holds it, with the keys of {@link UpdateInfo} (those of AppVersionInfo) or the distribution
 * service's own keys (buildVersion, buildVersionNo, downloadURL, ...).
 * Results and errors are delivered on the main thread.
 */
public class UpdateChecker {

    /**
     * 版本检查地址; the system property ring.update_url replaces it.
     */
    private static final String DEFAULT_UPDATE_URL = "https://api.pgyer.com/apiv2/app/check";

    private static OkHttpClient sClient;

    private final String mApiToken;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public UpdateChecker(String apiToken) {
        mApiToken = apiToken;
    }

    /**
     * The address the check is posted to.
     */
    public static String getUpdateUrl() {
        return System.getProperty("ring.update_url", DEFAULT_UPDATE_URL);
    }

    private static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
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
                .add("_api_key", mApiToken == null ? "" : mApiToken)
                .add("appKey", appKey == null ? "" : appKey)
                .add("buildVersion", versionName == null ? "" : versionName)
                .add("buildBuildVersion", String.valueOf(versionCode));
        if (channelKey != null) {
            form.add("channelKey", channelKey);
        }
        Request request = new Request.Builder()
                .url(getUpdateUrl())
                .post(form.build())
                .build();
        getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, "版本检查失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        postError(callback, "版本检查失败：HTTP " + response.code());
                        return;
                    }
                    final UpdateInfo info = parse(body.string(), versionCode);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.result(info);
                        }
                    });
                } catch (Exception e) {
                    postError(callback, e.getMessage());
                }
            }
        });
    }

    private void postError(final Callback callback, final String message) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.error(message);
            }
        });
    }

    /**
     * Reads the answer; throws with the server's message when it holds no version.
     */
    static UpdateInfo parse(String json, int currentVersionCode) throws Exception {
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) {
            throw new Exception("版本信息格式错误");
        }
        JsonObject object = root.getAsJsonObject();
        JsonObject data = object;
        if (object.has("data")) {
            data = object.get("data").isJsonObject() ? object.getAsJsonObject("data") : null;
        }
        String downloadUrl = data == null ? null : string(data, "downloadUrl", "downloadURL");
        String versionCode = data == null ? null : string(data, "versionCode", "buildVersionNo");
        if (downloadUrl == null && versionCode == null) {
            String message = string(object, "msg", "message");
            throw new Exception(message != null && message.length() > 0 ? message : "未获取到版本信息");
        }
        UpdateInfo info = new UpdateInfo();
        info.versionCode = toInt(versionCode);
        info.versionName = nonNull(string(data, "versionName", "buildVersion"));
        info.modifyContent = nonNull(string(data, "modifyContent", "buildUpdateDescription"));
        info.downloadUrl = nonNull(downloadUrl);
        info.apkSize = toLong(string(data, "apkSize", "buildFileSize"));
        String hasUpdate = string(data, "hasUpdate", "buildHaveNewVersion");
        info.hasUpdate = hasUpdate != null ? Boolean.parseBoolean(hasUpdate) || "1".equals(hasUpdate)
                : info.versionCode > currentVersionCode;
        return info;
    }

    /**
     * The first of the keys that holds a plain value, as text; null when none does.
     */
    private static String string(JsonObject object, String... keys) {
        for (String key : keys) {
            JsonElement element = object.get(key);
            if (element != null && element.isJsonPrimitive()) {
                return element.getAsString();
            }
        }
        return null;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long toLong(String value) {
        try {
            return value == null ? 0 : (long) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 检查结果回调, called on the main thread.
     */
    public interface Callback {
        void result(UpdateInfo info);

        void error(String message);
    }

    /**
     * The newest version. Its JSON keys are those of AppVersionInfo (camelCase), so the same parser
     * reads both; hasUpdate says whether it is newer than the running app.
     */
    public static class UpdateInfo {
        private boolean hasUpdate;
        private int versionCode;
        private String versionName = "";
        private String modifyContent = "";
        private String downloadUrl = "";
        private long apkSize;

        public boolean isHasUpdate() {
            return hasUpdate;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getModifyContent() {
            return modifyContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public long getApkSize() {
            return apkSize;
        }
    }
}
