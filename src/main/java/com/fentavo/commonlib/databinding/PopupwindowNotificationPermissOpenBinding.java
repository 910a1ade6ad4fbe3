/*
 * Gives typed access to the two TextViews of the popupwindow_notification_permiss_open layout and
 * creates bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind with the same id. Both use
 * the default component when none is given. The app's DataBinderMapperImpl then picks the concrete
 * Impl class.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Typed references for R.layout.popupwindow_notification_permiss_open: its two buttons.
 */
@SuppressWarnings("unchecked")
public abstract class PopupwindowNotificationPermissOpenBinding extends ViewDataBinding {

    @NonNull
    public final TextView mOpen;

    @NonNull
    public final TextView mOpenDown;

    /**
     * Takes the two views already located by the subclass; the fields are final, so they point at
     * those views for the binding's whole life.
     */
    protected PopupwindowNotificationPermissOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mOpen, TextView mOpenDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mOpen = mOpen;
        this.mOpenDown = mOpenDown;
    }

    @NonNull
    public static PopupwindowNotificationPermissOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupwindowNotificationPermissOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowNotificationPermissOpenBinding>inflateInternal(
                                 inflater, R.layout.popupwindow_notification_permiss_open, root, attachToRoot, component);
    }

    @NonNull
    public static PopupwindowNotificationPermissOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached and the caller must add it to
        // a window or parent itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowNotificationPermissOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PopupwindowNotificationPermissOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper throws RuntimeException for a view with no tag and IllegalArgumentException
        // for a tag naming another layout.
        return (PopupwindowNotificationPermissOpenBinding)bind(component, view, R.layout.popupwindow_notification_permiss_open);
    }
}
