// Stand-in for XUI's CountDownButtonHelper (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a button: disabled and showing the seconds left while counting, then enabled
 * again with its own text.
 */
public class CountDownButtonHelper {

    private final TextView mButton;
    private final int mSeconds;
    private CharSequence mOriginalText;
    private CountDownTimer mTimer;

    public CountDownButtonHelper(TextView button, int seconds) {
        mButton = button;
        mSeconds = seconds;
    }

    public void start() {
        if (mTimer != null) {
            return;
        }
        mOriginalText = mButton.getText();
        mButton.setEnabled(false);
        mButton.setText(mSeconds + "s");
        mTimer = new CountDownTimer(mSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButton.setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        mTimer.start();
    }

    /**
     * Stops the count and gives the button back its text.
     */
    public void recycle() {
        if (mTimer != null) {
            mTimer.cancel();
            reset();
        }
    }

    private void reset() {
        mTimer = null;
        mButton.setEnabled(true);
        mButton.setText(mOriginalText);
    }
}
