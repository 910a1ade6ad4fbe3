/*
 * Opens the system notification settings page for this app from the given Activity.
 */
package com.fentavo.commonlib.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's settings pages for this app.
 */
public class PermissionPageUtils {
    private final Activity mActivity;

    public PermissionPageUtils(Activity activity) {
        this.mActivity = activity;
    }

    public void openNotificationSettingsForApp() {
        // This action and EXTRA_APP_PACKAGE exist from API 26; the extra picks this app's page.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
        mActivity.startActivity(intent);
    }
}
