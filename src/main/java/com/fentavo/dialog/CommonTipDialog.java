/*
 * Builds a general two-button tip dialog through a nested Builder. The Builder creates the dialog
 * and inflates its layout at once, so each setter changes the views directly and the setters can
 * be chained in any order. create() then attaches the layout and returns that same dialog
 * instance. Close and cancel taps share one path and confirm has another, and each runs the
 * caller's listener before dismissing.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;

/**
 * Description: 公用对话框
 */
public class CommonTipDialog extends Dialog {

    public CommonTipDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        private View mLayout;
        private View.OnClickListener mOKListener, mCancelListener;
        private TextView mTitleTV;
        private TextView mContentTV;
        private TextView mConfirmTV;
        private TextView mCancelTV;
        private View mCloseLayout;
        CommonTipDialog mDialog;
        /**
         * Stays true in the shown code, so create() leaves the dialog cancelable by the back key
         * even though the constructor first makes it non-cancelable.
         */
        boolean mCancelable = true;

        public Builder(Context context) {
            this.mContext = context;
            mDialog = new CommonTipDialog(context, R.style.commonDialogTheme);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and left unattached, because the layout only becomes the
            // dialog's content in create().
            mLayout = inflater.inflate(R.layout.dialog_common, null, false);
            mContentTV = mLayout.findViewById(R.id.tv_content);
            mTitleTV = mLayout.findViewById(R.id.tv_dialog_title);
            mConfirmTV = mLayout.findViewById(R.id.tv_confirm);
            mCancelTV = mLayout.findViewById(R.id.tv_cancel);
            mCloseLayout = mLayout.findViewById(R.id.ll_dialog_close);

            mCloseLayout.setOnClickListener(clickListener);
            mConfirmTV.setOnClickListener(clickListener);
            mCancelTV.setOnClickListener(clickListener);
            mConfirmTV.setOnClickListener(clickListener);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        }

        private OnSingleClickListener clickListener = new OnSingleClickListener() {
            @Override
            public void oneClick(View v) {
                // The close area and the cancel button fall through to the same case, so both
                // reach mCancelListener. A back-key cancel does not pass through here and calls
                // neither listener.
                switch (v.getId()) {
                    case R.id.ll_dialog_close:
                    case R.id.tv_cancel:
                        if (mCancelListener != null) {
                            mCancelListener.onClick(v);
                        }
                        mDialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        if (mOKListener != null) {
                            mOKListener.onClick(v);
                        }
                        mDialog.dismiss();
                        break;
                }
            }
        };

        /**
         * Must be called before showing, because only here does the inflated layout become the
         * dialog's content. Outside touches still never close the dialog.
         */
        public CommonTipDialog create() {
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }

        public Builder setOKListener(View.OnClickListener listener) {
            this.mOKListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.mCancelListener = listener;
            return this;
        }

        /**
         * Uses GONE so the cancel button also gives up its layout space.
         */
        public Builder hideCancel() {
            mCancelTV.setVisibility(View.GONE);
            return this;
        }

        public Builder setOkText(int strResId) {
            mConfirmTV.setText(strResId);
            return this;
        }

        public Builder setCancelText(int strResId) {
            mCancelTV.setText(strResId);
            return this;
        }

        public Builder setTitle(int strResId) {
            mTitleTV.setText(strResId);
            return this;
        }

        /**
         * The String overloads set literal text, while the int versions expect a string resource
         * id.
         */
        public Builder setTitle(String content) {
            mTitleTV.setText(content);
            return this;
        }

        public Builder setContent(int strResId) {
            mContentTV.setText(strResId);
            return this;
        }

        public Builder setContent(String content) {
            mContentTV.setText(content);
            return this;
        }
    }
}
