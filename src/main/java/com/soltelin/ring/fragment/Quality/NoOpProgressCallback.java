/*
 * Implements the upload progress callback with an empty handler, so any progress it receives is
 * ignored.
 */
package com.soltelin.ring.fragment.Quality;

import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;

class NoOpProgressCallback implements IProgressResponseCallBack {
    final QualityPhoneFragment fragment;

    NoOpProgressCallback(QualityPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponseProgress(long l, long l1, boolean b) {

    }
}
