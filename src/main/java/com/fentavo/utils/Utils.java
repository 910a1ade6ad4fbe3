package com.fentavo.utils;

import android.content.Context;

import com.fentavo.R;

import java.util.regex.Pattern;

public class Utils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The string resId with the app's name put in for its placeholder.
     */
    public static String getAppNameString(Context context, int resId) {
        return context.getString(resId, context.getString(R.string.custom_app_name));
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3 to 9.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
