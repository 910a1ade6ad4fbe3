/*
 * Stores and reads values in the private share_data preferences file, reached through the
 * application context kept by BaseApplication.
 */
package com.fentavo.commonlib.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavo.commonlib.base.BaseApplication;

/**
 * The app's shared preferences; values are stored by their type.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        // Integer, Long, Boolean and Float keep their type; anything else is stored as
        // String.valueOf, so a Double 1.5 becomes "1.5" and null becomes "null".
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    public static String getString(String key) {
        // A key never written reads as an empty string rather than null.
        return sp().getString(key, "");
    }
}
