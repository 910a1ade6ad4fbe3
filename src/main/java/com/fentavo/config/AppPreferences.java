/*
 * Gives the signed-in uid by reading it through CommonUtils from preferences.
 */
package com.fentavo.config;

import com.fentavo.commonlib.utils.CommonUtils;

public class AppPreferences {
    /**
     * The signed-in user's uid.
     */
    public static String getUserUid() {
        return CommonUtils.getUserUid();
    }
}
