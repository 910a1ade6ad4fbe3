/*
 * Opens the notification-permission popup over a plain Activity and checks its two buttons. Each
 * click must close the popup and store, under lastNotificationPermission in the shared preferences
 * file, a time one day after the click. Only the open button also starts the system notification
 * settings for the app's package. show() must run before the other helper, since it sets the
 * activity whose preferences and started intents are read.
 */
package com.fentavo.commonlib.popuwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.cache.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissOpenPopupWindowVMTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    private Activity mActivity;

    private NotificationPermissOpenPopupWindowVM show() {
        mActivity = Robolectric.setupActivity(Activity.class);
        NotificationPermissOpenPopupWindowVM popup = new NotificationPermissOpenPopupWindowVM(mActivity);
        popup.setPositionView(mActivity.getWindow().getDecorView());
        popup.showPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private void assertReminderStoredOneDayAhead(long before) {
        long stored = mActivity.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE)
                .getLong("lastNotificationPermission", 0);
        // The stored time must lie between the click time plus a day and the check time plus a
        // day. This allows for the milliseconds the click takes without fixing an exact value.
        assertTrue(stored >= before + ONE_DAY && stored <= System.currentTimeMillis() + ONE_DAY);
    }

    @Test
    public void openRecordsClosesAndOpensNotificationSettings() {
        NotificationPermissOpenPopupWindowVM popup = show();
        long before = System.currentTimeMillis();
        popup.getContentView().findViewById(R.id.mOpen).performClick();
        assertReminderStoredOneDayAhead(before);
        assertFalse(popup.isShowing());
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("com.fentavo", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void laterRecordsAndClosesOnly() {
        NotificationPermissOpenPopupWindowVM popup = show();
        long before = System.currentTimeMillis();
        popup.getContentView().findViewById(R.id.mOpenDown).performClick();
        assertReminderStoredOneDayAhead(before);
        assertFalse(popup.isShowing());
        // A null next intent shows that the later button starts nothing.
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }
}
