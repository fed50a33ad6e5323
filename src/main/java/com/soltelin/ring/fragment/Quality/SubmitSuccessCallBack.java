/*
 * Request callback that, on success, shows a toast, notifies the fragment's adapter and reloads
 * the fragment's list; failure is not handled in this class.
 */
package com.soltelin.ring.fragment.Quality;

import com.soltelin.ring.core.http.callback.TipCallBack;
import com.xuexiang.xui.utils.XToastUtils;

 class SubmitSuccessCallBack extends TipCallBack<Object> {
    final QualityListFragment fragment;

    SubmitSuccessCallBack(QualityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        XToastUtils.toast("已提交");
        QualityListFragment.getAdapter(this.fragment).notifyDataSetChanged();
        QualityListFragment.reloadList(this.fragment);
    }
}
