/*
 * Keeps a clear icon in the right compound-drawable slot, shown only while the text is non-empty,
 * and empties the field when a finger is lifted over that slot. A text watcher sets the icon, and
 * the touch handler reads the same slot to tell whether the icon is up, so that slot is the only
 * state the two share.
 */
package com.fentavo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear control at its end, shown while it holds text; a tap on it empties the text.
 */
public class ClearEditText extends EditText {
    private final Drawable mClearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables draws each drawable at its own bounds, so without these intrinsic
        // bounds the icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged; only the right slot is set
        // here.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a width of 300 and a total right padding of 60 (padding plus icon) make any x
        // above 240 count. setText("") then fires onTextChanged with length 0, which hides the
        // icon, and returning true keeps the super class from also handling the lift.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
