package com.fentavo.utils;

import com.fentavo.commonlib.base.BaseApplication;

/**
 * The app's toasts; they go through the common library's ToastUtils.
 */
public class ToastUtils {
    public static void toast(String msg) {
        com.fentavo.commonlib.utils.ToastUtils.showShort(msg);
    }

    public static void toast(int resId) {
        toast(BaseApplication.getContext().getString(resId));
    }
}
