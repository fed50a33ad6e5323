/*
 * Gives XUpdate its network layer: version checks, APK download and cancelling a download. Because
 * init selects POST checks, asyncPost is the path that reports results back. It asks UpdateChecker
 * about the installed version, serializes the reply to JSON and passes it to XUpdate's callback
 * for the registered parser. Each download is registered with XHttpSDK under its URL, and
 * cancelDownload uses that same URL as the key to stop it.
 */
package com.soltelin.ring.utils.update;

import com.soltelin.ring.MyApp;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.AppVersionInfo;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.utils.UpdateChecker;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.Map;

import me.samlss.broccoli.util.LogUtil;

/**
 * 版本更新 XHttp实现
 */
public class XHttpUpdateHttpServiceImpl implements IUpdateHttpService {

    /**
     * @param url  请求地址
     * @param params 请求参数
     * @param callback  回调
     */
    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callback) {
        // Sends the request through CustomPostRequest with only the URL; the parsed AppVersionInfo
        // or the error is only logged.
        LogUtil.logI("----在线更新---asyncGet--");
        new CustomPostRequest(url)
                .execute(new TipCallBack<AppVersionInfo>() {
                    @Override
                    public void onSuccess(AppVersionInfo response) {
                        LogUtil.logI( "在线更新请求成功="+JsonUtil.toJson(response));
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtil.logI("在线更新请求失败="+JsonUtil.toJson(e));

                    }
                });
    }

    /**
     * @param url  请求地址
     * @param params 请求参数
     * @param callback  回调
     */
    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callback) {
        LogUtil.logI("----在线更新---asyncPost--");
        
            UpdateChecker updateChecker = new UpdateChecker("YOUR_API_TOKEN");
            // The url and params arguments are not used; the check uses the constants above plus
            // the version name and code read from the running application.
            updateChecker.check("YOUR_APP_ID", UpdateUtils.getVersionName(MyApp.getApplication()), UpdateUtils.getVersionCode(MyApp.getApplication()), null, new UpdateChecker.Callback() {
                @Override
                public void result(UpdateChecker.UpdateInfo updateInfo) {
                    LogUtil.logI("更新结果="+   JsonUtil.toJson(updateInfo));
                    //回调给调用者
                    callback.onSuccess(JsonUtil.toJson(updateInfo));
                }

                @Override
                public void error(String message) {
                    // The message is wrapped in an ApiException with code 1, so XUpdate reports
                    // the check as failed.
                    callback.onError(new ApiException(message,1));
                    LogUtil.logI("更新结果message="+   message);
                }
            });
    }

    @Override
    public void download(String url, String path, String fileName, final DownloadCallback callback) {
        // The request is registered under its URL, so cancelDownload can find it by the same
        // string.
        XHttpSDK.addRequest(url, XHttp.downLoad(url)
                // 保存的文件夹路径
                .savePath(path)
                // 保存的文件名
                .saveName(fileName)
                // 不使用baseUrl
                .isUseBaseUrl(false)
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onError(e);
                    }

                    @Override
                    public void update(long downLoadSize, long totalSize, boolean done) {
                        // An unknown size (0) would make the float division give NaN or Infinity.
                        // For example, 2,500,000 of 10,000,000 bytes reports 0.25.
                        if (totalSize > 0) {
                            callback.onProgress((float) downLoadSize/totalSize,totalSize);
                        }
                    }

                    @Override
                    public void onComplete(String filePath) {
                        //返回文件成功
                        callback.onSuccess(FileUtils.getFileByPath(filePath));
                    }
                }));

    }

    @Override
    public void cancelDownload(String url) {
        XToastUtils.info("已取消更新")  ;
        // Cancels by the URL key used in download.
        XHttpSDK.cancelRequest(url);
    }
}
