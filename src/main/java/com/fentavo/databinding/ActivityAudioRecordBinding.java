/*
 * Declares typed access to the eight views of the audio record layout, which a concrete subclass
 * fills once through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_audio_record. The overloads without a
 * component pass DataBindingUtil's default one, and those without a parent inflate with no parent
 * and attachToRoot false. bind attaches a binding to a view already inflated from that layout.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.view.RecordButton;

@SuppressWarnings("unchecked")
public abstract class ActivityAudioRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecordButton btnRecord;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView recordAgainView;

    @NonNull
    public final TextView recordSubmitView;

    @NonNull
    public final Chronometer recordTimer;

    @NonNull
    public final TextView tvLimitTip;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvSignContent;

    /**
     * Hands the component, root view and local field count to ViewDataBinding before storing the
     * views. The fields are final and can be set only here, so the subclass must resolve every
     * view before calling it.
     */
    protected ActivityAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecordButton btnRecord, ImageView ivBack, TextView recordAgainView,
        TextView recordSubmitView, Chronometer recordTimer, TextView tvLimitTip,
        TextView tvRefresh, TextView tvSignContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecord = btnRecord;
        this.ivBack = ivBack;
        this.recordAgainView = recordAgainView;
        this.recordSubmitView = recordSubmitView;
        this.recordTimer = recordTimer;
        this.tvLimitTip = tvLimitTip;
        this.tvRefresh = tvRefresh;
        this.tvSignContent = tvSignContent;
    }

    @NonNull
    public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload so both entry points inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioRecordBinding>inflateInternal(
                                 inflater, R.layout.activity_audio_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The resulting root is not attached to any parent, so the caller must add it, for example
        // through setContentView.
        return ViewDataBinding.<ActivityAudioRecordBinding>inflateInternal(
                                 inflater, R.layout.activity_audio_record, null, false, component);
    }

    public static ActivityAudioRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks the view up by this layout id, and the cast assumes that the
        // layout maps to this binding type.
        return (ActivityAudioRecordBinding)bind(component, view, R.layout.activity_audio_record);
    }
}
