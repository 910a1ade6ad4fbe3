/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and a
 * root tag string back into a layout resource id. getDataBinder first maps the resource id to a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root's tag names the
 * same layout before building FragmentCustomerBindingImpl or
 * PopupwindowNotificationPermissOpenBindingImpl. getLayoutId runs the other way through
 * InnerLayoutIdLookup. Both tables must list the same layouts and tags, or a layout binds in one
 * direction only.
 */
package com.fentavo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.databinding.PopupwindowNotificationPermissOpenBindingImpl;
import com.fentavo.databinding.FragmentCustomerBindingImpl;

import java.util.HashMap;

/**
 * Maps the data-binding layouts of com.fentavo and com.fentavo.commonlib to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
     * for a layout this mapper does not know.
     */
    private static final int LAYOUT_FRAGMENTCUSTOMER = 1;

    private static final int LAYOUT_POPUPWINDOWNOTIFICATIONPERMISSOPEN = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavo.R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavo.commonlib.R.layout.popupwindow_notification_permiss_open, LAYOUT_POPUPWINDOWNOTIFICATIONPERMISSOPEN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id from any other layout gives 0 here and falls through to return null, so a
        // caller holding several mappers can try the next one.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTCUSTOMER: {
                    if ("layout/fragment_customer_0".equals(tag)) {
                        return new FragmentCustomerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPWINDOWNOTIFICATIONPERMISSOPEN: {
                    if ("layout/popupwindow_notification_permiss_open_0".equals(tag)) {
                        return new PopupwindowNotificationPermissOpenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popupwindow_notification_permiss_open is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/fragment_customer_0", com.fentavo.R.layout.fragment_customer);
            sKeys.put("layout/popupwindow_notification_permiss_open_0", com.fentavo.commonlib.R.layout.popupwindow_notification_permiss_open);
        }
    }
}
