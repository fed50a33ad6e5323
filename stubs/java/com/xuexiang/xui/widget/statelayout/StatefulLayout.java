// Stand-in for XUI's StatefulLayout (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows either its own children (the content) or a state view: empty (with a message) or error (with
 * a message and, when a listener is given, a retry button).
 */
public class StatefulLayout extends LinearLayout {
    private static final String DEFAULT_EMPTY = "暂无数据";
    private static final String DEFAULT_ERROR = "请求出错";
    private static final String RETRY = "重试";

    private LinearLayout mStateView;
    private TextView mStateMessage;
    private TextView mStateButton;

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Kept for the API; this stand-in switches states without animation.
     */
    public StatefulLayout setAnimationEnabled(boolean animationEnabled) {
        return this;
    }

    public void showContent() {
        setContentVisible(true);
        if (mStateView != null) {
            mStateView.setVisibility(GONE);
        }
    }

    public void showEmpty() {
        showEmpty(DEFAULT_EMPTY);
    }

    public void showEmpty(String message) {
        showState(message != null ? message : DEFAULT_EMPTY, null);
    }

    public void showError(String message, OnClickListener retryListener) {
        showState(message != null ? message : DEFAULT_ERROR, retryListener);
    }

    private void showState(String message, OnClickListener buttonListener) {
        ensureStateView();
        setContentVisible(false);
        mStateMessage.setText(message);
        mStateButton.setOnClickListener(buttonListener);
        mStateButton.setVisibility(buttonListener != null ? VISIBLE : GONE);
        mStateView.setVisibility(VISIBLE);
    }

    private void setContentVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mStateView) {
                child.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }

    private void ensureStateView() {
        if (mStateView != null) {
            return;
        }
        Context context = getContext();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        // The state view built here holds just a message and a retry button, whereas XUI's
        // StatefulLayout also shows an image in its empty and error states.
        mStateView = new LinearLayout(context);
        mStateView.setOrientation(VERTICAL);
        mStateView.setGravity(Gravity.CENTER);
        mStateView.setPadding(pad, pad, pad, pad);

        mStateMessage = new TextView(context);
        mStateMessage.setGravity(Gravity.CENTER);
        mStateMessage.setTextColor(Color.GRAY);
        mStateMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mStateView.addView(mStateMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mStateButton = new TextView(context);
        mStateButton.setText(RETRY);
        mStateButton.setGravity(Gravity.CENTER);
        mStateButton.setPadding(pad, pad / 2, pad, pad / 2);
        mStateButton.setTextColor(0xFF299EE3);
        mStateView.addView(mStateButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
