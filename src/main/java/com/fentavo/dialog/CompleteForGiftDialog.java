/*
 * Shows a fixed-size, non-cancelable reward dialog that plays an SVGA heart animation. The
 * constructor runs init, which sizes the window and prepares the animation view and parser. It
 * then runs initEvent, which wires the two buttons, hides the animation view when playback
 * finishes and schedules playback two seconds later. Both buttons report to the OnSubmitListener
 * and then dismiss.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;
import com.fentavo.utils.ToastUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class CompleteForGiftDialog extends Dialog {

    private Context mContext;
    private View mView;
    private SVGAImageView mSiv_gift;
    /**
     * Parser that decodes the animation file each time playGiftAnimation runs.
     */
    private SVGAParser mParser;

    public CompleteForGiftDialog(Context context, OnSubmitListener listener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mOnSubmitListener = listener;
        init();
        // initEvent uses mSiv_gift, which is found in init, so it must run after init.
        initEvent();
    }

    private OnSubmitListener mOnSubmitListener;

    private void init() {
        Resources resources = getContext().getResources();
        int width = (int) resources.getDimension(R.dimen.dp_300);
        int height = (int) resources.getDimension(R.dimen.dp_350);
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_complete_for_gifts, null);
        }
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
        // Looked up after setContentView, since findViewById searches the content set just above.
        mSiv_gift = findViewById(R.id.siv_gift);
        mParser = new SVGAParser(mContext);
    }


    private void initEvent() {
        findViewById(R.id.tv_dialog_submit).setOnClickListener(clickListener);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(clickListener);
        // Only onFinished acts: it hides the view once the animation ends so it does not stay over
        // the dialog. The other callbacks are left empty.
        mSiv_gift.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                mSiv_gift.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        // The Runnable runs on the thread that constructed the dialog, 2000 ms after construction
        // rather than after show().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                playGiftAnimation();
            }
        }, 2000);
    }

    /**
     * 礼物特效
     */
    private void playGiftAnimation() {
        // parse loads littleHeart.svga by name and reports through the callback. The view becomes
        // visible only when decoding succeeds, and a failure just shows a toast without closing
        // the dialog.
        mParser.parse("littleHeart.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mSiv_gift.setVisibility(View.VISIBLE);
                // Wraps the parsed entity in a drawable, which must be set on the view before
                // startAnimation can play it.
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mSiv_gift.setImageDrawable(drawable);
                mSiv_gift.startAnimation();
            }

            @Override
            public void onError() {
                ToastUtils.toast("播放动画失败");
            }
        });
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View v) {
            // Submit and cancel differ only in their callback; both dismiss afterwards, even when
            // no listener is set.
            switch (v.getId()) {
                case R.id.tv_dialog_submit:
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.submit();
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
        void submit();

        void cancel();
    }
}
