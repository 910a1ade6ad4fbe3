/*
 * Adds no state or behavior of its own and only forwards the Application to VMBaseViewModel.
 */
package com.fentavo.customer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fentavo.commonlib.base.VMBaseViewModel;

public class CustomerRecommendFragmentViewModel extends VMBaseViewModel {

    public CustomerRecommendFragmentViewModel(@NonNull Application application) {
        super(application);
    }

}
