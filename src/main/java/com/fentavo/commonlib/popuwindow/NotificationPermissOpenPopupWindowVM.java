/*
 * Shows a full-width notification-permission prompt pinned to the top of the window, with touches
 * outside it ignored. Either button saves the current time plus one day under
 * "lastNotificationPermission" and dismisses the popup; mOpen also opens this app's notification
 * settings page. Call setPositionView before showPopupWindow.
 */
package com.fentavo.commonlib.popuwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.databinding.PopupwindowNotificationPermissOpenBinding;
import com.fentavo.commonlib.utils.DensityUtil;
import com.fentavo.commonlib.utils.PermissionPageUtils;

public class NotificationPermissOpenPopupWindowVM extends VMBasePopupWindow<PopupwindowNotificationPermissOpenBinding> {

    private View positionView;

    private Activity activity;

    public NotificationPermissOpenPopupWindowVM(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_notification_permiss_open;
    }

    public static void saveLastNotificationTime(long lastTime) {
        // 86,400,000 ms fits in int before widening to long; the stored value is one day after
        // lastTime, not lastTime itself.
        long oneDayMilli = 1000 * 60 * 60 * 24;
        SPUtils.put("lastNotificationPermission", lastTime + oneDayMilli);
    }

    @Override
    public void init() {
        setOutsideTouchable(false);
        setFocusable(false);
        setWidth(DensityUtil.getScreenWidth());
        binding.mOpen.setOnClickListener(v -> {
            saveLastNotificationTime(System.currentTimeMillis());
            dismiss();
            // Uses the Activity kept by the constructor to open the settings page.
            new PermissionPageUtils(activity).openNotificationSettingsForApp();
        });
        binding.mOpenDown.setOnClickListener(v -> {
            saveLastNotificationTime(System.currentTimeMillis());
            dismiss();
        });
    }

    public void setPositionView(View positionView) {
        this.positionView = positionView;
    }

    @Override
    public void showPopupWindow() {
        // Needs positionView from setPositionView as the anchor whose window hosts the popup.
        showAtLocation(positionView, Gravity.TOP, 0, 0);
    }
}
