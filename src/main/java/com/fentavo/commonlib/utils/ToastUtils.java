/*
 * Shows a short toast using the application context, so no Activity is required.
 */
package com.fentavo.commonlib.utils;

import android.widget.Toast;

import com.fentavo.commonlib.base.BaseApplication;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
