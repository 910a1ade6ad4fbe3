/*
 * Opens each of the app's dialogs over a plain Activity and checks its texts, which buttons close
 * it, and which listener calls follow. Every listener appends a word to mCalls, so each test ends
 * by comparing the whole ordered list. Taps go through tap(), which advances the main looper by a
 * second before clicking. The phone-binding dialog gets its text through its EditTexts, and its
 * countdown is driven by posting messages to its handler.
 */
package com.fentavo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fentavo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity mActivity;
    /**
     * The ordered record of listener calls; it starts empty in each test, since JUnit builds a new
     * instance for every test method.
     */
    private final List<String> mCalls = new ArrayList<>();

    @Before
    public void setUp() {
        mActivity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Taps a view once enough time has passed for a new tap to count.
     */
    private static void tap(Dialog dialog, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.findViewById(id).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private AgreementTipsDialog.OnSubmitListener agreementListener() {
        return new AgreementTipsDialog.OnSubmitListener() {
            public void agree() { mCalls.add("agree"); }
            public void cancel() { mCalls.add("cancel"); }
            public void userAgreement() { mCalls.add("user"); }
            public void privacyAgreement() { mCalls.add("privacy"); }
        };
    }

    @Test
    public void agreementButtonsCloseAndLinksKeepItOpen() {
        AgreementTipsDialog dialog = new AgreementTipsDialog(mActivity, agreementListener());
        dialog.show();
        assertEquals("欢迎使用Fentavo", text(dialog, R.id.tv_dialog_title));
        TextView content = dialog.findViewById(R.id.tv_dialog_content);
        Spanned spanned = (Spanned) content.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The content holds two links: the first reports user and the second privacy.
        assertEquals(2, links.length);
        links[0].onClick(content);
        links[1].onClick(content);
        // Following a link leaves the dialog open.
        assertTrue(dialog.isShowing());
        tap(dialog, R.id.tv_dialog_agree);
        assertFalse(dialog.isShowing());

        // A second dialog is needed to check the cancel button, because the first one is already
        // dismissed.
        AgreementTipsDialog second = new AgreementTipsDialog(mActivity, agreementListener());
        second.show();
        tap(second, R.id.tv_dialog_cancel);
        assertFalse(second.isShowing());
        assertEquals(List.of("user", "privacy", "agree", "cancel"), mCalls);
    }

    private BindphoneDialog bindphone() {
        BindphoneDialog dialog = new BindphoneDialog(mActivity, new BindphoneDialog.OnSubmitListener() {
            public void sendCode(String phone) { mCalls.add("code " + phone); }
            public void submit(String phone, String code) { mCalls.add("submit " + phone + " " + code); }
        });
        dialog.show();
        return dialog;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void bindphoneEnablesSubmitForAValidPhoneAndA4CharCode() {
        BindphoneDialog dialog = bindphone();
        View submit = dialog.findViewById(R.id.tv_bindphone_submit);
        assertFalse(submit.isEnabled());
        // Surrounding spaces are accepted, so this phone counts as valid.
        type(dialog, R.id.et_bindphone_phone, " 13800138000 ");
        type(dialog, R.id.et_bindphone_code, "123");
        // A three-character code is too short; submit is enabled only once the code has four
        // characters.
        assertFalse(submit.isEnabled());
        type(dialog, R.id.et_bindphone_code, "1234");
        assertTrue(submit.isEnabled());
        // A number starting with 2 breaks the 11-digit, starts-with-1 shape, so submit turns off
        // again even with a good code.
        type(dialog, R.id.et_bindphone_phone, "23800138000");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void bindphoneGetCodeChecksThePhone() {
        BindphoneDialog dialog = bindphone();
        type(dialog, R.id.et_bindphone_phone, "1380013");
        // A seven-digit number is refused with a toast, and sendCode is not called.
        tap(dialog, R.id.tv_bindphone_getcode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(mCalls.isEmpty());
        type(dialog, R.id.et_bindphone_phone, "13800138000");
        tap(dialog, R.id.tv_bindphone_getcode);
        type(dialog, R.id.et_bindphone_code, "1234");
        tap(dialog, R.id.tv_bindphone_submit);
        // sendCode receives the phone, then submit receives the phone and the code, in that order.
        assertEquals(List.of("code 13800138000", "submit 13800138000 1234"), mCalls);
        // submitSuccess shows the success toast and closes the dialog.
        dialog.submitSuccess();
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bindphoneCountdownEndRestoresGetCode() {
        BindphoneDialog dialog = bindphone();
        View getCode = dialog.findViewById(R.id.tv_bindphone_getcode);
        // Starting the countdown disables the get-code button.
        dialog.sendCodeSuccess();
        assertFalse(getCode.isEnabled());
        // The countdown is driven by hand. 61 messages with what set to 1, each run at once by
        // idleMainLooper, take it to its end, where the button is enabled again and shows its
        // first text.
        for (int tick = 0; tick <= 60; tick++) {
            Message message = new Message();
            message.what = 1;
            dialog.mHandler.sendMessage(message);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", text(dialog, R.id.tv_bindphone_getcode));
    }

    @Test
    public void bindphoneCloseHidesWithCannotCloseAndDismisses() {
        BindphoneDialog dialog = bindphone();
        dialog.cannotClose(true);
        // cannotClose(true) hides the close button but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.rl_bindphone_close).getVisibility());
        dialog.cannotClose(false);
        // Once closing is allowed again, a tap on close dismisses the dialog.
        tap(dialog, R.id.rl_bindphone_close);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void commonTipBuilderSetsTextsAndEveryButtonCloses() {
        // Texts can be given as strings or as resource ids; the content resource shows the success
        // text.
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(mActivity)
                .setTitle("标题").setContent(R.string.bind_phone_success)
                .setOkText(R.string.agree).setCancelText(R.string.disagree)
                .setOKListener(v -> mCalls.add("ok")).setCancelListener(v -> mCalls.add("cancel"));
        CommonTipDialog dialog = builder.create();
        dialog.show();
        assertEquals("标题", text(dialog, R.id.tv_dialog_title));
        assertEquals("绑定成功", text(dialog, R.id.tv_content));
        assertEquals("同意", text(dialog, R.id.tv_confirm));
        tap(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());
        dialog.show();
        // The close area counts as cancel: it runs the cancel listener and dismisses the dialog.
        tap(dialog, R.id.ll_dialog_close);
        assertFalse(dialog.isShowing());
        // hideCancel, called after create, still reaches the created dialog's cancel view.
        builder.hideCancel();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(List.of("ok", "cancel"), mCalls);
    }

    @Test
    public void completeForGiftButtonsCloseAndGiftPlaysAfterTwoSeconds() {
        CompleteForGiftDialog dialog = new CompleteForGiftDialog(mActivity, new CompleteForGiftDialog.OnSubmitListener() {
            public void submit() { mCalls.add("submit"); }
            public void cancel() { mCalls.add("cancel"); }
        });
        dialog.show();
        View gift = dialog.findViewById(R.id.siv_gift);
        // The gift view is visible two seconds after show and gone a second later.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, gift.getVisibility());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, gift.getVisibility());
        tap(dialog, R.id.tv_dialog_submit);
        assertFalse(dialog.isShowing());
        // Shown again to test cancel; each button closes the dialog after its listener call.
        dialog.show();
        tap(dialog, R.id.tv_dialog_cancel);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("submit", "cancel"), mCalls);
    }

    @Test
    public void defaultTipsShowsItsTextsAndItsButtonCloses() {
        DefaultTipsDialog dialog = new DefaultTipsDialog(mActivity, () -> mCalls.add("agree"));
        // A title and content set before show appear once the dialog is shown.
        dialog.setTitleTextString("提示");
        dialog.setContent("内容");
        dialog.show();
        assertEquals("提示", text(dialog, R.id.tv_dialog_title));
        assertEquals("内容", text(dialog, R.id.tv_dialog_content));
        tap(dialog, R.id.tv_dialog_agree);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("agree"), mCalls);
    }
}
