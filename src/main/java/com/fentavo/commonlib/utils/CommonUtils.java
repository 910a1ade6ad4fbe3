package com.fentavo.commonlib.utils;

import com.fentavo.commonlib.cache.SPUtils;

public class CommonUtils {
    /**
     * The signed-in user's uid, as sign-in leaves it in the preferences.
     */
    public static String getUserUid() {
        return SPUtils.getString("uid");
    }
}
