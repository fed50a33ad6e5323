/*
 * Shows a dialog that lists registration coupons fetched from the server. Two static entry points
 * make the requests. One always fetches the list and shows it. The other first asks whether a
 * logged-in user already has the coupons, and fetches them only if not. Each success callback
 * checks that the context activity is still alive before it builds the dialog. The dialog inflates
 * its layout, wires a RecyclerView to a coupon adapter and fills it. The confirm button also exits
 * via the activity lifecycle helper and runs logout handling when no token exists.
 */
package com.soltelin.ring.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.CouponHomeListAdapter;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.CouponGetEntity;
import com.soltelin.ring.core.http.entity.CouponHomeListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.utils.TokenUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.xuexiang.xutil.XUtil;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class CouponDialog extends BaseDialog implements View.OnClickListener {


    /**
     * Without a token the registration coupons are shown directly; otherwise they are
     * only fetched and shown if the user has not received any yet.
     */
    public static void showTips(final Context context) {
        if (!TokenUtils.hasToken()) {
            showTipsForce(context);
        } else {
            new CustomPostRequest("/api/port/usercenter/haveRegisterCoupon")
                    .execute(new TipCallBack<CouponGetEntity>() {
                        @Override
                        public void onSuccess(CouponGetEntity couponGetEntity) {
                            // A count of zero means no registration coupon has been received yet.
                            // Any other count ends the chain with no second request and no dialog.
                            if (couponGetEntity.getCount() == 0) {
                                new CustomPostRequest("/api/port/usercenter/registerCoupon")
                                        .execute(new TipCallBack<List<CouponHomeListEntity>>() {
                                            @Override
                                            public void onSuccess(List<CouponHomeListEntity> list) {
                                                // The request completes asynchronously, so the
                                                // activity may have finished in the meantime.
                                                // Showing a dialog on a dead activity would fail.
                                                if (isGone(context)) {
                                                    return;
                                                }
                                                new CouponDialog(context, list).show();
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    /**
     * Skips the token and count checks. showTips calls this directly when no token is present.
     */
    public static void showTipsForce(final Context context) {
        new CustomPostRequest("/api/port/homepage/registerCouponData")
                .execute(new TipCallBack<List<CouponHomeListEntity>>() {
                    @Override
                    public void onSuccess(List<CouponHomeListEntity> list) {
                        if (isGone(context)) {
                            return;
                        }
                        new CouponDialog(context, list).show();
                    }
                });
    }

    /**
     * True when the context is an activity that is finishing or destroyed, so no dialog can show.
     */
    private static boolean isGone(Context context) {
        // A context that is not an Activity is never reported as gone, so the dialog is attempted
        // for it.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    private CouponHomeListAdapter adapter;

    public CouponDialog(Context context, List<CouponHomeListEntity> list) {
        super(context, R.layout.dialog_home_coupon);
        // initViews must run before updateList, because updateList uses the adapter that initViews
        // creates.
        initViews();
        updateList(list);

    }

    private void initViews() {
        RecyclerView rv = findViewById(R.id.rv_coupon);
        View btnSure = findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(this);
        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        adapter = new CouponHomeListAdapter();
        rv.setAdapter(adapter);

        // Back presses and touches outside the dialog dismiss it, just as the close icon does.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void updateList(List<CouponHomeListEntity> list) {
        adapter.refresh(list);
    }


    /**
     * SingleClick(300) guards against repeated taps in quick succession.
     */
    @Override
    @SingleClick(300)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_sure) {

            // With no token, confirming dismisses the dialog, then exits the tracked activities,
            // then runs the logout-success handling. With a token, it only dismisses.
            if (!TokenUtils.hasToken()) {
                dismiss();
                XUtil.getActivityLifecycleHelper().exit();
                TokenUtils.handleLogoutSuccess();
            } else {
                dismiss();
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears RichText state associated with this dialog before the normal detach handling
        // runs.
        RichText.clear(this);
        super.onDetachedFromWindow();
    }
}
