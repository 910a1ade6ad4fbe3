/*
 * Declares typed access to the bindbank layout: an agreement ImageView and TextView, a button row,
 * a next-step ScaleTextView, a toolbar binding, and four title-input bindings for name, phone,
 * bank number and bank name. The protected constructor stores them and links each included binding
 * to this one. The static inflate and bind overloads all resolve to R.layout.activity_bindbank and
 * use DataBindingUtil's default component when none is given.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.view.ScaleTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityBindbankBinding extends ViewDataBinding {

    @NonNull
    public final TextView mAgreementContent;

    @NonNull
    public final ImageView mAgreementSelect;

    @NonNull
    public final LinearLayout mButtonLl;

    /**
     * The four title-input fields share the LayoutTitleInputBinding type, so only the field each
     * one is assigned to tells them apart.
     */
    @NonNull
    public final LayoutTitleInputBinding mIncludeBankName;

    @NonNull
    public final LayoutTitleInputBinding mIncludeBankNumber;

    @NonNull
    public final LayoutTitleInputBinding mIncludeName;

    @NonNull
    public final LayoutTitleInputBinding mIncludePhone;

    @NonNull
    public final ScaleTextView mNextStep;

    @NonNull
    public final RxToolbarBinding mTopbar;

    /**
     * The subclass passes the four title inputs in bank name, bank number, name, phone order.
     * Swapping two of these arguments would silently cross their fields, because the types match.
     */
    protected ActivityBindbankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mAgreementContent, ImageView mAgreementSelect, LinearLayout mButtonLl,
        LayoutTitleInputBinding mIncludeBankName, LayoutTitleInputBinding mIncludeBankNumber,
        LayoutTitleInputBinding mIncludeName, LayoutTitleInputBinding mIncludePhone,
        ScaleTextView mNextStep, RxToolbarBinding mTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAgreementContent = mAgreementContent;
        this.mAgreementSelect = mAgreementSelect;
        this.mButtonLl = mButtonLl;
        this.mIncludeBankName = mIncludeBankName;
        // setContainedBinding makes this binding the child's container, so a rebind request from
        // the included layout is forwarded here and handled in one pass.
        setContainedBinding(this.mIncludeBankName);
        this.mIncludeBankNumber = mIncludeBankNumber;
        setContainedBinding(this.mIncludeBankNumber);
        this.mIncludeName = mIncludeName;
        setContainedBinding(this.mIncludeName);
        this.mIncludePhone = mIncludePhone;
        setContainedBinding(this.mIncludePhone);
        this.mNextStep = mNextStep;
        this.mTopbar = mTopbar;
        setContainedBinding(this.mTopbar);
    }

    @NonNull
    public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component so that both inflate forms share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindbankBinding>inflateInternal(
                                 inflater, R.layout.activity_bindbank, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the root view.
        return ViewDataBinding.<ActivityBindbankBinding>inflateInternal(
                                 inflater, R.layout.activity_bindbank, null, false, component);
    }

    public static ActivityBindbankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityBindbankBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from activity_bindbank, and the cast
        // expects that layout.
        return (ActivityBindbankBinding)bind(component, view, R.layout.activity_bindbank);
    }
}
