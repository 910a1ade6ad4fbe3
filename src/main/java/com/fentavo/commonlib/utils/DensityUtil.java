/*
 * Reads the screen width in pixels from the system display metrics.
 */
package com.fentavo.commonlib.utils;

import android.content.res.Resources;

public class DensityUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
