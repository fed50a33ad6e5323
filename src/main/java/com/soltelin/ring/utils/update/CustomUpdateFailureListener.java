package com.soltelin.ring.utils.update;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

/**
 * 自定义的全局更新错误监听
 */
public class CustomUpdateFailureListener implements OnUpdateFailureListener {

    /**
     * 是否需要显示错误的Tip
     */
    private boolean mNeedErrorTip;

    /**
     * By default, failures show an error toast.
     */
    public CustomUpdateFailureListener() {
        this(true);
    }

    public CustomUpdateFailureListener(boolean needErrorTip) {
        mNeedErrorTip = needErrorTip;
    }

    /**
     * 进行错误提示
     *
     * @param error 更新错误信息
     */
    @Override
    public void onFailure(UpdateError error) {
        // The toast is posted to the main thread so it can be shown from any calling
        // thread.
        if (mNeedErrorTip) {
            new Handler(Looper.getMainLooper()).post(() -> XToastUtils.error("更新失败：" + error.getDetailMsg()));
        }

        // 4000：下载失败
        if (error.getCode() == 4000) {
            String update = "应用下载失败，是否考虑切换蒲公英下载？";
            UpdateTipDialog.show(update);
        }
    }
}
