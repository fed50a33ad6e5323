// Stand-in for XUI's TitleBar (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar: a back area on the left, a centred title and a row of actions on the right.
 */
public class TitleBar extends ViewGroup {

    private final TextView mLeftText;
    private final TextView mCenterText;
    private final LinearLayout mRightLayout;
    private final int mBarHeight;
    private final int mPadding;
    private boolean mImmersive;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * This stub passes the AttributeSet only to ViewGroup and reads none of the title bar's own
     * XML attributes, unlike XUI's TitleBar, which sets its title, back area, height and immersive
     * mode from them. Here every such setting has to be made in code through the setters below.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mBarHeight = dp(48);
        mPadding = dp(12);

        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setTextColor(Color.WHITE);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setPadding(mPadding, 0, mPadding, 0);
        mLeftText.setClickable(true);
        // The back icon is looked up by name among the app's own resources, and a "<" text stands
        // in when no drawable has that name. XUI's TitleBar takes its back icon from resources
        // bundled with the library.
        int backId = context.getResources().getIdentifier("xui_ic_navigation_back_white", "drawable",
                context.getPackageName());
        if (backId != 0) {
            setLeftImageDrawable(context.getDrawable(backId));
        } else {
            mLeftText.setText("<");
        }
        addView(mLeftText);

        mCenterText = new TextView(context);
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setTextColor(Color.WHITE);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterText.setSingleLine(true);
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        addView(mCenterText);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(mRightLayout);

        if (getBackground() == null) {
            setBackgroundColor(resolveActionBarColor(context));
        }
    }

    private int resolveActionBarColor(Context context) {
        int attrId = context.getResources().getIdentifier("xui_actionbar_color", "attr", context.getPackageName());
        TypedValue value = new TypedValue();
        if (attrId != 0 && context.getTheme().resolveAttribute(attrId, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0xFF299EE3;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Adds the status bar height above the bar, for pages drawn under a translucent status bar.
     */
    public TitleBar setImmersive(boolean immersive) {
        mImmersive = immersive;
        requestLayout();
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mCenterText.setText(title);
        return this;
    }

    public TitleBar setLeftImageDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : dp(24),
                    drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : dp(24));
        }
        mLeftText.setCompoundDrawables(drawable, null, null, null);
        if (drawable != null && "<".contentEquals(mLeftText.getText())) {
            mLeftText.setText(null);
        }
        return this;
    }

    public TitleBar setLeftClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }

    public TextView getCenterText() {
        return mCenterText;
    }

    /**
     * Adds an action at the right end; returns the view that shows it.
     */
    public View addAction(final Action action) {
        View view;
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setText(action.getText());
            view = text;
        }
        view.setPadding(mPadding, 0, mPadding, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int top = mImmersive ? statusBarHeight() : 0;
        int contentHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? Math.max(MeasureSpec.getSize(heightMeasureSpec) - top, 0) : mBarHeight;
        int heightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        int sideSpec = MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.AT_MOST);
        mLeftText.measure(sideSpec, heightSpec);
        mRightLayout.measure(sideSpec, heightSpec);
        int side = Math.max(visibleWidth(mLeftText), visibleWidth(mRightLayout));
        int centerWidth = Math.max(width - 2 * side, 0);
        mCenterText.measure(MeasureSpec.makeMeasureSpec(centerWidth, MeasureSpec.EXACTLY), heightSpec);
        setMeasuredDimension(width, contentHeight + top);
    }

    private static int visibleWidth(View view) {
        return view.getVisibility() == View.GONE ? 0 : view.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getMeasuredHeight() - mCenterText.getMeasuredHeight();
        mLeftText.layout(0, top, mLeftText.getMeasuredWidth(), top + mLeftText.getMeasuredHeight());
        mRightLayout.layout(width - mRightLayout.getMeasuredWidth(), top, width,
                top + mRightLayout.getMeasuredHeight());
        int centerLeft = (width - mCenterText.getMeasuredWidth()) / 2;
        mCenterText.layout(centerLeft, top, centerLeft + mCenterText.getMeasuredWidth(),
                top + mCenterText.getMeasuredHeight());
    }

    /**
     * An entry of the action row.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    /**
     * An action shown as an icon.
     */
    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }
}
