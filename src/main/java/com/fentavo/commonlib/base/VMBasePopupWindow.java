package com.fentavo.commonlib.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A PopupWindow whose content is the binding of layoutId(); init() runs once it is set.
 */
public abstract class VMBasePopupWindow<B extends ViewDataBinding> extends PopupWindow {
    protected B binding;

    public VMBasePopupWindow(Activity activity) {
        super(activity);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId(), null, false);
        setContentView(binding.getRoot());
        init();
    }

    public abstract int layoutId();

    public abstract void init();

    public abstract void showPopupWindow();
}
