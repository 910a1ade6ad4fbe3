/*
 * Builds a horizontal row of text labels from a list and marks one as selected by drawing it at
 * 20sp, against 15sp for the rest. A tap only reports a position to the listener and does not
 * enlarge the tapped label, so the caller must call zoom to move the selection.
 */
package com.fentavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of labels; the selected one shows larger. A tap on a label tells the listener its position.
 */
public class ZoomLabel extends LinearLayout {
    private static final float TEXT_SIZE = 15;
    private static final float ZOOM_TEXT_SIZE = 20;

    private ZoomLabelListener mListener;

    public ZoomLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setLabels(List<String> labels, int selected) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setGravity(Gravity.CENTER);
            label.setPadding(20, 10, 20, 10);
            // The listener is read at tap time, so it may be set before or after setLabels; with
            // none set, the tap is ignored.
            label.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onLabelClick(position);
                }
            });
            addView(label);
        }
        zoom(selected);
    }

    /**
     * A position outside the children leaves every label at the normal size.
     */
    public void zoom(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? ZOOM_TEXT_SIZE : TEXT_SIZE);
        }
    }

    public void setZoomLabelListener(ZoomLabelListener listener) {
        this.mListener = listener;
    }

    public interface ZoomLabelListener {
        void onLabelClick(int position);
    }
}
