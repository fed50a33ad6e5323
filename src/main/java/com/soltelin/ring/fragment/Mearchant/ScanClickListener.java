/*
 * Starts a QR scan when the view is clicked, once the camera permission named in the annotation is
 * granted, launching it from the actions' owner with the actions' scan request code.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.Manifest;
import android.view.View;

import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xqrcode.XQRCode;

class ScanClickListener implements View.OnClickListener {
    final MerchantListActions ScanClickOwner;

    ScanClickListener(MerchantListActions owner) {
        this.ScanClickOwner = owner;
    }

    @Permission({Manifest.permission_group.CAMERA})
    @Override
    public void onClick(View v) {
        XQRCode.startScan(ScanClickOwner.owner, ScanClickOwner.REQUEST_CODE_CHOOSE_SCAN);
    }

}
