/*
 * Runs a phone-binding dialog in which the user types a phone number and a verification code, asks
 * for the code to be sent, then submits both. Text watchers copy the trimmed inputs into
 * mInputPhone and mInputCode and re-check whether submit should be enabled. The dialog only
 * forwards sendCode and submit to the OnSubmitListener, and the caller reports back through
 * sendCodeSuccess, sendCodeFaile, submitSuccess or submitFaile. A successful send starts a 60-step
 * countdown on the get-code button; a Timer drives it and a Handler applies it to the views.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;
import com.fentavo.utils.ToastUtils;
import com.fentavo.utils.Utils;
import com.fentavo.widget.ClearEditText;

import java.util.Timer;
import java.util.TimerTask;

public class BindphoneDialog extends Dialog {

    private Context mContext;
    private String mInputPhone;
    private String mInputCode;
    private RelativeLayout mRl_bindphone_close;
    private ClearEditText mEt_bindphone_phone;
    private EditText mEt_bindphone_code;
    private TextView mTv_bindphone_submit;
    private TextView mTv_bindphone_getcode;
    private View mView;

    public BindphoneDialog(Context context) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        init();
    }

    public BindphoneDialog(Context context, OnSubmitListener listener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mOnSubmitListener = listener;
        init();
    }

    private OnSubmitListener mOnSubmitListener;

    /**
     * Sizes the window to dp_300 by dp_350, then finds the views and attaches listeners. initView
     * must run before initListen because the watchers use the fields that initView fills.
     */
    private void init() {
        Resources resources = getContext().getResources();
        int width = (int) resources.getDimension(R.dimen.dp_300);
        int height = (int) resources.getDimension(R.dimen.dp_350);
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bindphone, null);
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

        initView();
        initListen();
    }

    private void initView() {
        mRl_bindphone_close = findViewById(R.id.rl_bindphone_close);
        mEt_bindphone_phone = findViewById(R.id.et_bindphone_phone);
        mEt_bindphone_code = findViewById(R.id.et_bindphone_code);
        mTv_bindphone_getcode = findViewById(R.id.tv_bindphone_getcode);
        mTv_bindphone_submit = findViewById(R.id.tv_bindphone_submit);
        mTv_bindphone_submit.setOnClickListener(clickListener);
        mTv_bindphone_getcode.setOnClickListener(clickListener);
        findViewById(R.id.rl_bindphone_close).setOnClickListener(clickListener);
        // Runs once here so the submit button starts gray and disabled before any text is typed.
        submitViewChange();
    }

    private void initListen() {
        mEt_bindphone_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means surrounding spaces never reach validation or the listener.
                mInputPhone = mEt_bindphone_phone.getText().toString().trim();
                submitViewChange();
            }
        });
        mEt_bindphone_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mInputCode = mEt_bindphone_code.getText().toString().trim();
                submitViewChange();
            }
        });

        // Stops the countdown when the dialog goes away so no further ticks are posted to the
        // Handler.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer.purge();
                }
            }
        });
    }

    /**
     * Submit is enabled only when the phone passes Utils.isValidPhone and the trimmed code is
     * exactly four characters. For example, "12345" or an empty code keeps the button gray and
     * disabled.
     */
    private void submitViewChange() {
        if (!Utils.isValidPhone(mInputPhone) || TextUtils.isEmpty(mInputCode) || mInputCode.length() != 4) {
            mTv_bindphone_submit.setBackgroundResource(R.drawable.btn_gray_circle);
            mTv_bindphone_submit.setEnabled(false);
        } else {
            mTv_bindphone_submit.setBackgroundResource(R.drawable.btn_red_circle);
            mTv_bindphone_submit.setEnabled(true);
        }
    }

    /**
     * Passing true hides the close button with INVISIBLE, which keeps its space in the layout;
     * passing false shows it again.
     */
    public void cannotClose(boolean isClose) {
        mRl_bindphone_close.setVisibility(isClose ? View.INVISIBLE : View.VISIBLE);
    }

    public void sendCodeSuccess() {
        startTimer();
    }

    public void sendCodeFaile(String erroMsg) {
        ToastUtils.toast(erroMsg);
    }

    /**
     * Shows the success toast and closes the dialog, which also cancels any running countdown
     * through the dismiss listener.
     */
    public void submitSuccess() {
        ToastUtils.toast(R.string.bind_phone_success);
        dismiss();
    }

    public void submitFaile(String erroMsg) {
        ToastUtils.toast(erroMsg);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View v) {
            switch (v.getId()) {
                case R.id.rl_bindphone_close:
                    dismiss();
                    break;
                case R.id.tv_bindphone_getcode:
                    // The phone is checked here before the listener is asked to send a code, so
                    // sendCode only receives a number that passed Utils.isValidPhone.
                    if (Utils.isValidPhone(mInputPhone)) {
                        if (mOnSubmitListener != null) {
                            mOnSubmitListener.sendCode(mInputPhone);
                        }
                    } else {
                        ToastUtils.toast(R.string.input_right_phone_num);
                    }
                    break;
                case R.id.tv_bindphone_submit:
                    // There is no check here because a disabled view gets no clicks, and
                    // submitViewChange enables this button only after validating both inputs.
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.submit(mInputPhone, mInputCode);
                    }
                    break;
            }
        }
    };

    public interface OnSubmitListener {
        void sendCode(String phone);

        void submit(String phone, String code);
    }

    /**
     * Seconds left in the countdown; startTimer sets it to 60 and each tick message lowers it by
     * one.
     */
    private int recLen;
    private Timer mTimer;
    /**
     * Receives the tick messages on the thread this Handler was created on, so the button is
     * updated there and not on the Timer's own thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Trace: starting from 60, the first tick shows "（59s）" and the sixtieth shows
                    // "（0s）". The sixty-first tick finds 0, stops the Timer and restores the red,
                    // enabled get-code button, about 61 seconds after the send.
                    if (recLen > 0) {
                        recLen--;
                        mTv_bindphone_getcode.setText("（" + recLen + "s）");
                    } else {
                        mTimer.cancel();
                        mTimer.purge();
                        mTv_bindphone_getcode.setText(R.string.get_verify_code);
                        mTv_bindphone_getcode.setBackgroundResource(R.drawable.btn_red_circle);
                        mTv_bindphone_getcode.setEnabled(true);
                    }
                    break;
            }
        }
    };

    private void startTimer() {
        // The button is disabled and grayed first so it cannot be tapped again while the countdown
        // runs.
        mTv_bindphone_getcode.setEnabled(false);
        mTv_bindphone_getcode.setBackgroundResource(R.drawable.btn_gray_circle);
        recLen = 60;
        mTimer = new Timer();
        // The first tick fires after one second and then every second after that. The task only
        // posts a message with what = 1 and leaves all view changes to mHandler.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        }, 1000, 1000);
    }
}
