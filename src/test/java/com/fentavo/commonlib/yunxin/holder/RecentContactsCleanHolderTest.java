/*
 * Drives the idle-contact cleaner against the local message store and the backend. Each test seeds
 * messages at chosen ages, calls cleanCheck and waits. Contacts idle for more than a week go to
 * the backend for checking in batches of up to 30, those the reply allows are deleted along with
 * their history, and a final report raises deleteContactsPop and saves a notice. An RxJava
 * subscribe hook counts backend requests and keeps the other subscribers, so the test can check
 * that they are disposed at the end.
 */
package com.fentavo.commonlib.yunxin.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.customer.CustomerHomeTest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class RecentContactsCleanHolderTest {
    private static final long WEEK = 7 * 24 * 60 * 60 * 1000L;
    private static final MsgService STORE = NIMClient.getService(MsgService.class);

    private final long mNow = System.currentTimeMillis();
    private final List<LambdaObserver<?>> mSubscribers = new ArrayList<>();
    private int mRequests;
    private boolean mPopup;
    private RecentContactsCleanHolder mHolder;

    @Before
    public void setUp() {
        // Empties every recent contact and its history first, so that nothing left by an earlier
        // test adds to the counts.
        for (RecentContact contact : STORE.queryRecentContactsBlock()) {
            STORE.deleteRecentContact2(contact.getContactId(), SessionTypeEnum.P2P);
            STORE.clearChattingHistory(contact.getContactId(), SessionTypeEnum.P2P);
        }
        // Counts the backend requests, and keeps the other subscribers (the timer among them).
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> {
            if (observer instanceof ObserverResponse) {
                mRequests++;
            } else if (observer instanceof LambdaObserver) {
                mSubscribers.add((LambdaObserver<?>) observer);
            }
            // The observer is returned unchanged, so subscriptions behave as they would without
            // the hook.
            return observer;
        });
        Activity activity = Robolectric.setupActivity(Activity.class);
        LiveEventBus.get("deleteContactsPop").observeForever(o -> mPopup = true);
        // WEEK is the idle threshold: a contact whose last message is older than this counts as
        // idle.
        mHolder = new RecentContactsCleanHolder(activity, WEEK, "me");
    }

    @After
    public void tearDown() {
        mHolder.destroy();
        // Resets the hook so the counting does not carry over into other test classes.
        RxJavaPlugins.reset();
    }

    private static IMMessage save(String account, long time) {
        // A null attachment is enough; saving the message also gives the recent contact that
        // stored() checks for.
        IMMessage message = new IMMessage(account, SessionTypeEnum.P2P, time, null);
        STORE.saveMessageToLocal(message, false);
        return message;
    }

    private static boolean stored(IMMessage message) {
        return !STORE.queryMessageListByUuidBlock(List.of(message.getUuid())).isEmpty()
                && STORE.queryRecentContact(message.getSessionId(), SessionTypeEnum.P2P) != null;
    }

    private static void settle() throws InterruptedException {
        // About 1.5 seconds of running the main looper (30 rounds of 50 ms), used where the test
        // waits to see that nothing more happens.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private String notice() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE)
                .getString("delConversation", null);
    }

    @Test
    public void approvedIdleContactsGoInBatchesAndTheReportRaisesTheNotice() throws Exception {
        CustomerHomeTest.signIn("10001");
        List<IMMessage> idle = new ArrayList<>();
        for (int i = 0; i < 35; i++) {
            // The times are a second apart, and all are at least two weeks old.
            idle.add(save("idle_" + i, mNow - 2 * WEEK - i * 1000L));
        }
        // This contact is as old as the idle ones yet must survive, so age alone does not decide
        // the deletion.
        IMMessage kept = save("friend_kept", mNow - 2 * WEEK);
        IMMessage recent = save("recent", mNow);
        mHolder.cleanCheck();
        CustomerHomeTest.await(() -> mPopup);

        for (IMMessage message : idle) {
            assertNull(STORE.queryRecentContact(message.getSessionId(), SessionTypeEnum.P2P));
            assertTrue(STORE.queryMessageListByUuidBlock(List.of(message.getUuid())).isEmpty());
        }
        assertTrue(stored(kept));
        assertTrue(stored(recent));
        // Two checks (30 + 6 contacts) and the report.
        assertEquals(3, mRequests);
        // Every kept subscriber must be disposed once the report is in.
        for (LambdaObserver<?> subscriber : mSubscribers) {
            assertTrue(subscriber.isDisposed());
        }
        String notice = notice();
        assertNotNull(notice);
        // The notice is JSON text that holds the signed-in uid as a string and a popupTimeStart
        // field.
        assertTrue(notice.contains("\"uid\":\"10001\""));
        assertTrue(notice.contains("\"popupTimeStart\":"));
    }

    @Test
    public void batchesAnsweredAfterThePoolEmptiesReportOnce() throws Exception {
        CustomerHomeTest.signIn("10001");
        for (int i = 0; i < 35; i++) {
            // Thirty-five contacts make one batch of 30 and one of 5.
            save("idle_" + i, mNow - 2 * WEEK);
        }
        mHolder.cleanCheck();
        // The contacts are read and the timer runs; two ticks then take both batches before
        // either reply is handed on.
        CustomerHomeTest.await(() -> mSubscribers.size() == 2);
        Thread.sleep(2500);
        CustomerHomeTest.await(() -> mPopup);
        settle();
        // Replies that arrive after the pool is empty must still lead to a single report: two
        // checks plus one report.
        assertEquals(3, mRequests);
    }

    @Test
    public void noIdleContactSendsNothing() throws Exception {
        CustomerHomeTest.signIn("10001");
        IMMessage recent = save("recent", mNow);
        mHolder.cleanCheck();
        settle();
        // With only a contact from now, nothing is idle and no request is made.
        assertEquals(0, mRequests);
        assertTrue(stored(recent));
    }

    @Test
    public void non200CheckReplyDeletesNothing() throws Exception {
        // The uid nobody is one the backend answers with a non-200 code.
        CustomerHomeTest.signIn("nobody");
        IMMessage idle = save("idle", mNow - 2 * WEEK);
        mHolder.cleanCheck();
        CustomerHomeTest.await(() -> mRequests == 1);
        settle();
        assertTrue(stored(idle));
        assertNull(notice());
    }
}
