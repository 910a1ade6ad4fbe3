package com.fentavo.commonlib.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the app context for the static helpers (SPUtils, ToastUtils, HttpReq).
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
