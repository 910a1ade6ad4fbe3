package com.blankj;

import android.util.Log;

/**
 * Stand-in for ALog of the blankj utilities (no artifact is served): logs through android.util.Log.
 */
public class ALog {
    private static final String TAG = "ALog";

    public static void v(String content) {
        Log.v(TAG, content);
    }
}
