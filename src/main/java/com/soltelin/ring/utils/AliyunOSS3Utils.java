package com.soltelin.ring.utils;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltelin.ring.core.http.api.ApiService;
import com.xuexiang.xhttp2.XHttp;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.samlss.broccoli.util.LogUtil;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 视频上传: sends one local file to the app's upload endpoint (multipart field "file") on a
 * background thread and reports progress and the uploaded address through {@link UploadListener}.
 * The upload starts once both the file ({@link #init}) and the listener are given, in either
 * order. The listener is called off the main thread.
 */
public class AliyunOSS3Utils {

    private static final String UPLOAD_PATH = "/api/common/upload";

    private static OkHttpClient sClient;

    private String mFilePath;
    private UploadListener mListener;
    private boolean mStarted;

    public AliyunOSS3Utils() {
    }

    /**
     * 设置待上传的文件
     */
    public synchronized void init(String localFilePath) {
        mFilePath = localFilePath;
        startIfReady();
    }

    public synchronized void setUpLoadListener(UploadListener listener) {
        mListener = listener;
        startIfReady();
    }

    private void startIfReady() {
        if (mStarted || mListener == null || mFilePath == null) {
            return;
        }
        mStarted = true;
        final String filePath = mFilePath;
        final UploadListener listener = mListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(filePath, listener);
            }
        }, "video-upload").start();
    }

    /**
     * The upload address, on the configured base URL.
     */
    public static String getUploadUrl() {
        String base = System.getProperty("ring.base_url", ApiService.BASE_URL);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + UPLOAD_PATH;
    }

    private static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /**
     * Runs the upload. A failure is logged and ends with onUpLoadComplete("") so the caller's
     * progress dialog closes; the empty address means nothing was uploaded.
     */
    private static void upload(String filePath, final UploadListener listener) {
        String result = "";
        File file = TextUtils.isEmpty(filePath) ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            LogUtil.logE("上传失败：文件不存在 " + filePath);
            listener.onUpLoadComplete(result);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody fileBody = RequestBody.create(
                MediaType.parse(type != null ? type : "application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), new ProgressRequestBody(fileBody, listener))
                .build();
        Request.Builder request = new Request.Builder().url(getUploadUrl()).post(body);
        // The login token and other common headers go along, as with the app's other requests.
        for (Map.Entry<String, String> header : XHttp.getInstance().getCommonHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = getClient().newCall(request.build()).execute()) {
            ResponseBody responseBody = response.body();
            if (response.isSuccessful() && responseBody != null) {
                result = readUrl(responseBody.string());
            } else {
                LogUtil.logE("上传失败：HTTP " + response.code());
            }
        } catch (Exception e) {
            LogUtil.logE("上传失败：" + e.getMessage());
        }
        listener.onUpLoadComplete(result);
    }

    /**
     * The uploaded address from the answer's data: fullurl, else url; "" when there is none.
     */
    private static String readUrl(String json) {
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) {
            return "";
        }
        JsonObject object = root.getAsJsonObject();
        JsonObject data = object.has("data") && object.get("data").isJsonObject()
                ? object.getAsJsonObject("data") : object;
        for (String key : new String[]{"fullurl", "url"}) {
            JsonElement value = data.get(key);
            if (value != null && value.isJsonPrimitive() && !TextUtils.isEmpty(value.getAsString())) {
                return value.getAsString();
            }
        }
        LogUtil.logE("上传失败：" + json);
        return "";
    }

    /**
     * Counts the bytes written and reports them to the listener.
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final UploadListener mListener;

        ProgressRequestBody(RequestBody delegate, UploadListener listener) {
            mDelegate = delegate;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    mListener.onUpLoading(mWritten, total);
                }
            });
            mDelegate.writeTo(counting);
            counting.flush();
        }
    }

    /**
     * 上传回调, called off the main thread.
     */
    public interface UploadListener {
        void onUpLoading(long currentSize, long totalSize);

        void onUpLoadComplete(String part);
    }
}
