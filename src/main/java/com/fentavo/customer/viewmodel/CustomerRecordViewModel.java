/*
 * Only forwards the Application to VMBaseViewModel and declares no fields or methods of its own.
 */
package com.fentavo.customer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fentavo.commonlib.base.VMBaseViewModel;

public class CustomerRecordViewModel extends VMBaseViewModel {
    public CustomerRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
