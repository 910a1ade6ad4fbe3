/*
 * Declares typed access to the black list layout: a no-data TextView, a RecyclerView, an included
 * toolbar binding and a BlackListViewModel layout variable. A subclass implements setViewModel and
 * fills the views through the protected constructor. The static inflate and bind overloads resolve
 * to R.layout.activity_black_list and use DataBindingUtil's default component when none is passed.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.vm.BlackListViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityBlackListBinding extends ViewDataBinding {

    @NonNull
    public final TextView mNoData;

    @NonNull
    public final RecyclerView mRecyclerView;

    @Bindable
    protected BlackListViewModel mViewModel;

    @NonNull
    public final RxToolbarBinding mRxToolbar;

    /**
     * Stores the views once and leaves mViewModel null.
     */
    protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mNoData, RecyclerView mRecyclerView, RxToolbarBinding mRxToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mNoData = mNoData;
        this.mRecyclerView = mRecyclerView;
        this.mRxToolbar = mRxToolbar;
        // Registers this binding as the toolbar's container so that the toolbar's rebind requests
        // are forwarded here.
        setContainedBinding(this.mRxToolbar);
    }

    public abstract void setViewModel(@Nullable BlackListViewModel viewModel);

    @Nullable
    public BlackListViewModel getViewModel() {
        // Returns null until a view model has been stored in mViewModel.
        return mViewModel;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that every inflate overload reaches inflateInternal the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(
                                 inflater, R.layout.activity_black_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached.
        return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(
                                 inflater, R.layout.activity_black_list, null, false, component);
    }

    public static ActivityBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_black_list.
        return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
    }
}
