/*
 * Shows a fixed-size, non-cancelable consent dialog whose body text links to a user agreement and
 * a privacy policy. The constructor does all setup through init(): it inflates the layout, sizes
 * the window, wires the agree and cancel buttons, then builds the body from an HTML string and
 * replaces its two links with TextViewURLSpan instances. Link taps and button taps both report to
 * the OnSubmitListener, but only the buttons dismiss the dialog. The listener can be replaced
 * later through setOnSubmitListener.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;
import com.fentavo.utils.Utils;

/**
 * Description: 同意用户协议、隐私政策对话框
 */
public class AgreementTipsDialog extends Dialog {

    private Context mContext;
    private View mView;

    public AgreementTipsDialog(Context context, OnSubmitListener listener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mOnSubmitListener = listener;
        init();
    }

    private OnSubmitListener mOnSubmitListener;

    private void init() {
        Resources resources = getContext().getResources();
        // getDimension returns pixels as a float and the cast truncates it, so width and height
        // are both dp_300 converted for the screen density.
        int width = (int) resources.getDimension(R.dimen.dp_300);
        int height = (int) resources.getDimension(R.dimen.dp_300);
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_agreementtips, null);
        }
        // Neither the back key nor an outside touch closes the dialog, so the agree and cancel
        // buttons are the only ways out the dialog itself offers.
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
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(clickListener);
        TextView textView = findViewById(R.id.tv_dialog_content);
        textView.setText(Utils.getAppNameString(mContext, R.string.no_verify_code));

        String customAppName = mContext.getResources().getString(R.string.custom_app_name);
        TextView tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(mContext.getResources().getString(R.string.welcome_app, customAppName));

        String content1 = "在你使用" + customAppName + "APP之前，请你认真阅读并了解";
        // The href values are not real URLs but keys that TextViewURLSpan.onClick compares
        // against, so they must stay equal to the strings checked there.
        String userAgreement = "<a style=\"text-decoration:none;\" href='user_agreement'>《"
                + customAppName + "用户协议》 </a>";
        String privacyAgreement = "<a style=\"text-decoration:none;\" href='privacy_agreement'> 《"
                + customAppName + "隐私权政策》</a>";
        String content2 = "，点击同意即表示你已阅读并同意全部条款。";

        textView.setText(Html.fromHtml(content1 + userAgreement + " 和 " + privacyAgreement + content2));

        // Setting a movement method makes the TextView hold its text as a Spannable and lets taps
        // reach clickable spans; the cast on the following lines relies on this call coming first.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        Spannable spannable = (Spannable) textView.getText();
        URLSpan[] spans = spannable.getSpans(0, text.length(), URLSpan.class);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // Clearing drops the URLSpans that Html.fromHtml produced, which would otherwise try to
        // open their href as a link. The loop then covers each of those ranges with a
        // TextViewURLSpan at the same start and end.
        ssb.clearSpans();
        for (URLSpan span : spans) {
            TextViewURLSpan textViewURLSpan = new TextViewURLSpan(span.getURL());
            ssb.setSpan(textViewURLSpan, spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ssb);
    }

    /**
     * Click target for one link; clickString holds the href key copied from the original URLSpan.
     */
    private class TextViewURLSpan extends ClickableSpan {

        private String clickString;

        public TextViewURLSpan(String clickString) {
            this.clickString = clickString;
        }

        /**
         * Only sets the text color and skips the superclass, so the links show in text_red with no
         * underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.text_red));
        }

        /**
         * Maps the href key to the matching listener callback. Any other key does nothing, and the
         * dialog stays open in every case.
         */
        @Override
        public void onClick(View widget) {
            if (clickString.equals("user_agreement")) {
                if (mOnSubmitListener != null)
                    mOnSubmitListener.userAgreement();
            } else if (clickString.equals("privacy_agreement")) {
                if (mOnSubmitListener != null)
                    mOnSubmitListener.privacyAgreement();
            }
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    /**
     * Each button notifies the listener before dismissing, so the callback runs while the dialog
     * is still showing.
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
                case R.id.tv_dialog_cancel:
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.cancel();
                    }
                    dismiss();
                    break;
            }
        }
    };

    public interface OnSubmitListener {
        void agree();

        void cancel();

        /**
         * 用户协议
         */
        void userAgreement();

        /**
         * 隐私政策
         */
        void privacyAgreement();
    }
}
