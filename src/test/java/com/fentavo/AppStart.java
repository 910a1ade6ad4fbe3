package com.fentavo;

import android.widget.TextView;

import com.fentavo.customer.CustomerHomeTest;
import com.fentavo.widget.ZoomLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of the app's start: the backend stand-in, the uid that sign-in leaves (-Duid=...,
 * 10001 by default), the launcher Activity; prints the labels the screen shows, or else its toast.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        CustomerHomeTest.signIn(System.getProperty("uid", "10001"));
        ZoomLabel labels = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.mZoomLabel);
        CustomerHomeTest.await(() -> labels.getChildCount() > 0 || ShadowToast.getLatestToast() != null);
        if (labels.getChildCount() == 0) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (int i = 0; i < labels.getChildCount(); i++) {
            System.out.println("label " + i + ": " + ((TextView) labels.getChildAt(i)).getText());
        }
    }
}
