/*
 * Gives typed access to the ZoomLabel strip and the ViewPager of fragment_customer and creates
 * bindings for it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both with this layout id. They use the default component when
 * none is given. The app's DataBinderMapperImpl then builds FragmentCustomerBindingImpl.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.R;
import com.fentavo.widget.ZoomLabel;

/**
 * Typed references for R.layout.fragment_customer: the label strip and the pager of the customer home.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCustomerBinding extends ViewDataBinding {

    @NonNull
    public final ZoomLabel mZoomLabel;

    @NonNull
    public final ViewPager customerViewPager;

    protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZoomLabel mZoomLabel, ViewPager customerViewPager) {
        // The views come already located by the subclass and stay fixed in these final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.mZoomLabel = mZoomLabel;
        this.customerViewPager = customerViewPager;
    }

    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(
                                 inflater, R.layout.fragment_customer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; MainActivity takes the root and passes it to
        // setContentView.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // A view without a tag makes the mapper throw RuntimeException, and a tag naming another
        // layout makes it throw IllegalArgumentException.
        return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
    }
}
