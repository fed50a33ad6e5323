package com.soltelin.ring.utils;

import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.UploadImageResultEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.file.FileUtils;

/**
 * Uploads a video. The OSS credentials are not to be had here, so the file goes to the app's own upload endpoint,
 * with its progress, and the uploaded address comes back through the listener.
 */
public class AliyunOSS3Utils {

    private volatile UploadListener mListener;

    /**
     * 设置待上传的文件
     */
    public void init(String localFilePath) {
        new CustomPostRequest("/api/common/upload")
                .uploadFile("file", FileUtils.getFileByPath(localFilePath), (bytesWritten, contentLength, done) -> {
                    if (mListener != null) {
                        mListener.onUpLoading(bytesWritten, contentLength);
                    }
                })
                .execute(new TipCallBack<UploadImageResultEntity>() {
                    @Override
                    public void onSuccess(UploadImageResultEntity response) {
                        complete(response.getFullurl());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        complete("");
                    }
                });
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
        void onUpLoading(long currentSize, long totalSize);

        void onUpLoadComplete(String part);
    }
}
