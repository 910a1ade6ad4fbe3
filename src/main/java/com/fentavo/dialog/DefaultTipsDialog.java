/*
 * Shows a fixed-size, non-cancelable notice with a title, a message and a single agree button that
 * notifies the OnSubmitListener and closes the dialog. Callers fill in the text through setContent
 * and setTitleTextString after construction.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;

/**
 * Description: 默认提示框
 */
public class DefaultTipsDialog extends Dialog {

    private Context mContext;
    private View mView;
    private TextView mTv_dialog_content;
    private TextView mTv_dialog_title;

    public DefaultTipsDialog(Context context) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        init();
    }

    public DefaultTipsDialog(Context context, OnSubmitListener listener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mOnSubmitListener = listener;
        init();
    }

    private OnSubmitListener mOnSubmitListener;

    private void init() {
        Resources resources = getContext().getResources();
        // The window is dp_307 by dp_280 in pixels, truncated from the float that getDimension
        // returns.
        int width = (int) resources.getDimension(R.dimen.dp_307);
        int height = (int) resources.getDimension(R.dimen.dp_280);
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_no_code, null);
        }
        // Neither the back key nor an outside touch closes the dialog, so the agree button is the
        // one way out its own UI offers.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(mView);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width;
        attributes.height = height;
        window.setAttributes(attributes);
        findViewById(R.id.tv_dialog_agree).setOnClickListener(clickListener);

        // Kept as fields so setContent and setTitleTextString can change the text at any time,
        // before or after show().
        mTv_dialog_content = findViewById(R.id.tv_dialog_content);
        mTv_dialog_title = findViewById(R.id.tv_dialog_title);
    }

    /**
     * Replaces the whole message with plain text; the layout's default text stays until this is
     * called.
     */
    public void setContent(String msg) {
        mTv_dialog_content.setText(msg);
    }

    public void setTitleTextString(String msg) {
        mTv_dialog_title.setText(msg);
    }


    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    /**
     * The listener runs first, and the dialog is dismissed even when no listener was given, as
     * with the one-argument constructor.
     */
    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View v) {
            switch (v.getId()) {
                case R.id.tv_dialog_agree:
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.agree();
                    }
                    dismiss();
                    break;
            }
        }
    };

    public interface OnSubmitListener {
        void agree();
    }
}
