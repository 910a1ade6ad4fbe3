package com.fentavo.commonlib.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Runs oneClick once for a tap and ignores a tap that follows the last one within MIN_CLICK_DELAY_TIME.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private long mLastClickTime = -MIN_CLICK_DELAY_TIME;

    public abstract void oneClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = now;
            oneClick(v);
        }
    }
}
