package com.fentavo.commonlib.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class VMBaseViewModel extends AndroidViewModel {
    // The screen's Activity, handed in by the screen that uses this view model.
    public Activity mactivity;

    public VMBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
