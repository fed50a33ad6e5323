// Stand-in for CameraKit 0.13's CameraView (not served by any registry): only the members this app calls.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera preview without a camera: it draws a dark frame with the facing and flash mode, and
 * {@link #captureImage()} hands the listeners a small generated picture (square when crop output
 * is on). Facing and flash are real state that the toggles cycle through.
 */
public class CameraView extends FrameLayout {

    private static final int IMAGE_SIZE = 96;

    private final List<CameraKitEventListener> mListeners = new ArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mStarted;
    private int mFlash = CameraKit.Constants.FLASH_OFF;
    private int mFacing = CameraKit.Constants.FACING_BACK;
    private boolean mCropOutput;
    private int mShots;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            invalidate();
            dispatch(new CameraKitEvent());
        }
    }

    public void stop() {
        if (mStarted) {
            mStarted = false;
            invalidate();
            dispatch(new CameraKitEvent());
        }
    }

    public int getFlash() {
        return mFlash;
    }

    /** Cycles off, on, auto; returns the new mode. */
    public int toggleFlash() {
        switch (mFlash) {
            case CameraKit.Constants.FLASH_OFF:
                mFlash = CameraKit.Constants.FLASH_ON;
                break;
            case CameraKit.Constants.FLASH_ON:
                mFlash = CameraKit.Constants.FLASH_AUTO;
                break;
            default:
                mFlash = CameraKit.Constants.FLASH_OFF;
                break;
        }
        invalidate();
        return mFlash;
    }

    /** Switches between the back and front camera; returns the new facing. */
    public int toggleFacing() {
        mFacing = mFacing == CameraKit.Constants.FACING_BACK
                ? CameraKit.Constants.FACING_FRONT : CameraKit.Constants.FACING_BACK;
        invalidate();
        return mFacing;
    }

    /** The pictures are generated, so the quality has nothing to act on. */
    public void setJpegQuality(int quality) {
    }

    public void setCropOutput(boolean crop) {
        mCropOutput = crop;
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    /**
     * Takes a picture while started; the listeners get it on the main thread. A call while stopped
     * reports an error instead.
     */
    public void captureImage() {
        if (!mStarted) {
            dispatch(new CameraKitError());
            return;
        }
        int width = mCropOutput ? IMAGE_SIZE : IMAGE_SIZE * 4 / 3;
        Bitmap bitmap = Bitmap.createBitmap(width, IMAGE_SIZE, Bitmap.Config.ARGB_8888);
        // Each shot gets its own colour, so two pictures differ.
        mShots++;
        bitmap.eraseColor(Color.HSVToColor(new float[]{(mShots * 47 + mFacing * 180) % 360, 0.5f, 0.8f}));
        dispatch(new CameraKitImage(bitmap));
    }

    private void dispatch(final CameraKitEvent event) {
        mMain.post(() -> {
            for (CameraKitEventListener listener : new ArrayList<>(mListeners)) {
                if (event instanceof CameraKitImage) {
                    listener.onImage((CameraKitImage) event);
                } else if (event instanceof CameraKitError) {
                    listener.onError((CameraKitError) event);
                } else {
                    listener.onEvent(event);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(mStarted ? 0xFF66BB6A : 0xFF757575);
        canvas.drawRect(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(Math.max(12f, h / 20f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        String facing = mFacing == CameraKit.Constants.FACING_BACK ? "back" : "front";
        String flash = mFlash == CameraKit.Constants.FLASH_ON ? "on" : mFlash == CameraKit.Constants.FLASH_AUTO ? "auto" : "off";
        canvas.drawText((mStarted ? "camera " : "camera stopped, ") + facing + ", flash " + flash, w / 2f, h / 2f, mPaint);
    }
}
