/*
 * Fetches upload parameters from the server, then uploads a local file to OSS as a new object,
 * reporting progress and the final address through one listener. init starts the server request;
 * its success hands the returned map to upload, which builds the client and starts the
 * asynchronous put. Failure at either step reports an empty address through complete. The listener
 * is the only shared state, so set it before init, or early progress and the result are dropped.
 */
package com.soltelin.ring.utils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soltelin.ring.core.http.api.ApiService;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.XUtil;

import java.io.File;
import java.util.Map;

/**
 * Uploads a video to Aliyun OSS. The bucket and the STS credentials come from the server
 * (common_ossParam); the OSS endpoint is the setting ring.oss_endpoint, else the one the server
 * names. The object's address (under the host the server names) comes back through the listener
 * ("" when the upload fails).
 */
public class AliyunOSS3Utils {

    /**
     * Read inside SDK and HTTP callbacks that may run on other threads; volatile makes a newly set
     * listener visible there. While it is null, events are silently dropped.
     */
    private volatile UploadListener mListener;

    /**
     * 设置待上传的文件
     */
    public void init(String localFilePath) {
        // Each call starts its own request and upload, and all of them report to the same
        // listener.
        new CustomPostRequest(ApiService.common_ossParam)
                .execute(new TipCallBack<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> param) {
                        upload(param, localFilePath);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Keeps the base callback's error handling, then reports the failure as an
                        // empty address.
                        super.onError(e);
                        complete("");
                    }
                });
    }

    private void upload(Map<String, String> param, String localFilePath) {
        // The system property wins over the server's endpoint. The Host header below is still
        // built from the server's endpoint.
        String endpoint = System.getProperty("ring.oss_endpoint", param.get("endpoint"));
        String bucket = param.get("bucket");
        ClientConfiguration conf = new ClientConfiguration();
        // An endpoint given by its IP address is reached with the bucket's host name in the Host header.
        conf.setIpWithHeader(bucket + "." + hostOf(param.get("endpoint")));
        // The STS key id, secret and token all come from the same server map as the bucket.
        OSS oss = new OSSClient(XUtil.getContext(), endpoint,
                new OSSStsTokenCredentialProvider(param.get("AccessKeyId"), param.get("AccessKeySecret"), param.get("SecurityToken")), conf);
        // Adds the current milliseconds before the file name so repeated uploads get distinct
        // keys. For example, /sdcard/a.mp4 at 123 ms gives "quality/123_a.mp4".
        String key = "quality/" + System.currentTimeMillis() + "_" + new File(localFilePath).getName();
        PutObjectRequest put = new PutObjectRequest(bucket, key, localFilePath);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (mListener != null) {
                mListener.onUpLoading(currentSize, totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                complete(param.get("host") + key);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                complete("");
            }
        });
    }

    private static String hostOf(String endpoint) {
        String host = endpoint.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://", "");
        int slash = host.indexOf('/');
        return slash < 0 ? host : host.substring(0, slash);
    }

    public void setUpLoadListener(UploadListener listener) {
        mListener = listener;
    }

    private void complete(String part) {
        if (mListener != null) {
            mListener.onUpLoadComplete(part);
        }
    }

    /**
     * 上传监听
     */
    public interface UploadListener {
        /**
         * The sizes are passed on exactly as the OSS progress callback reports them.
         */
        void onUpLoading(long currentSize, long totalSize);

        /**
         * Gets the object's full address on success, or "" on any failure.
         */
        void onUpLoadComplete(String part);
    }
}
