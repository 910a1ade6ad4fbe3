package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's view: startAnimation shows the drawable for one second, then reports
 * onFinished.
 */
public class SVGAImageView extends ImageView {
    private static final long DURATION_MILLIS = 1000;

    private SVGACallback mCallback;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.mCallback = callback;
    }

    /**
     * Only onFinished fires here; SVGAPlayer also calls onStep per frame.
     */
    public void startAnimation() {
        postDelayed(() -> {
            if (mCallback != null) {
                mCallback.onFinished();
            }
        }, DURATION_MILLIS);
    }
}
