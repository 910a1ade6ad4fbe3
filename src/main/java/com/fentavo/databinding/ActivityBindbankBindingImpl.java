/*
 * Concrete binding for the bindbank layout, which writes no values of its own and mostly
 * coordinates five included bindings. The constructor maps the view tree into eleven slots and
 * passes them to ActivityBindbankBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings then fan out to the toolbar and the four title inputs. Changes reported by an
 * included binding arrive through onFieldChange, which sets that child's bit in mDirtyFlags so
 * that a rebind is requested.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavo.BR;
import com.fentavo.R;

public class ActivityBindbankBindingImpl extends ActivityBindbankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 the inner LinearLayout, 2 the toolbar, 3 to 6
        // the title inputs, and 7 to 10 the id-bearing views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar is included directly under the root in slot 0 and stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"rx_toolbar"},
            new int[] {2},
            new int[] {com.fentavo.R.layout.rx_toolbar});
        // All four title inputs sit inside the LinearLayout in slot 1 and fill slots 3 to 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_input", "layout_title_input", "layout_title_input", "layout_title_input"},
            new int[] {3, 4, 5, 6},
            new int[] {com.fentavo.R.layout.layout_title_input,
                com.fentavo.R.layout.layout_title_input,
                com.fentavo.R.layout.layout_title_input,
                com.fentavo.R.layout.layout_title_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mButtonLl, 7);
        sViewsWithIds.put(R.id.mAgreementSelect, 8);
        sViewsWithIds.put(R.id.mAgreementContent, 9);
        sViewsWithIds.put(R.id.mNextStep, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBindbankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindbankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields, one per included binding. Slots reach fields by parameter
        // order: bank name gets slot 6, bank number slot 5, name slot 3 and phone slot 4. Changing
        // the include order in the layout therefore means updating these indexes.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.fentavo.databinding.LayoutTitleInputBinding) bindings[6]
            , (com.fentavo.databinding.LayoutTitleInputBinding) bindings[5]
            , (com.fentavo.databinding.LayoutTitleInputBinding) bindings[3]
            , (com.fentavo.databinding.LayoutTitleInputBinding) bindings[4]
            , (com.fentavo.commonlib.view.ScaleTextView) bindings[10]
            , (com.fentavo.databinding.RxToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, one above the five per-child bits 0x1 to 0x10, and marks the
                // whole binding dirty.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated as well, so its own views refresh on the next pass.
        mTopbar.invalidateAll();
        mIncludeName.invalidateAll();
        mIncludePhone.invalidateAll();
        mIncludeBankNumber.invalidateAll();
        mIncludeBankName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here; it is checked after this
        // binding's own flags.
        if (mTopbar.hasPendingBindings()) {
            return true;
        }
        if (mIncludeName.hasPendingBindings()) {
            return true;
        }
        if (mIncludePhone.hasPendingBindings()) {
            return true;
        }
        if (mIncludeBankNumber.hasPendingBindings()) {
            return true;
        }
        if (mIncludeBankName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their lifecycle-aware observing follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mTopbar.setLifecycleOwner(lifecycleOwner);
        mIncludeName.setLifecycleOwner(lifecycleOwner);
        mIncludePhone.setLifecycleOwner(lifecycleOwner);
        mIncludeBankNumber.setLifecycleOwner(lifecycleOwner);
        mIncludeBankName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below: 0 toolbar, 1 name, 2 bank name, 3 phone, 4
        // bank number. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMTopbar((com.fentavo.databinding.RxToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMIncludeName((com.fentavo.databinding.LayoutTitleInputBinding) object, fieldId);
            case 2 :
                return onChangeMIncludeBankName((com.fentavo.databinding.LayoutTitleInputBinding) object, fieldId);
            case 3 :
                return onChangeMIncludePhone((com.fentavo.databinding.LayoutTitleInputBinding) object, fieldId);
            case 4 :
                return onChangeMIncludeBankNumber((com.fentavo.databinding.LayoutTitleInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopbar(com.fentavo.databinding.RxToolbarBinding MTopbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets the toolbar bit 0x1; other field ids return
        // false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeName(com.fentavo.databinding.LayoutTitleInputBinding MIncludeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeBankName(com.fentavo.databinding.LayoutTitleInputBinding MIncludeBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludePhone(com.fentavo.databinding.LayoutTitleInputBinding MIncludePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeBankNumber(com.fentavo.databinding.LayoutTitleInputBinding MIncludeBankNumber, int fieldId) {
        // Bank number sets bit 0x10, which matches localFieldId 4 in onFieldChange.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and then each included binding
            // executes its pending bindings. The copied value is not consulted, since this layout
            // writes no values itself.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mTopbar);
        executeBindingsOn(mIncludeName);
        executeBindingsOn(mIncludePhone);
        executeBindingsOn(mIncludeBankNumber);
        executeBindingsOn(mIncludeBankName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): topbar
        flag 1 (0x2L): includeName
        flag 2 (0x4L): includeBankName
        flag 3 (0x8L): includePhone
        flag 4 (0x10L): includeBankNumber
    flag mapping end*/
}
