/*
 * Checks three parts of the messaging layer: bit tags on a recent contact, the vendor push
 * payloads, and the private-photo viewer. The viewer tests build a message with a photo attachment
 * and an unread remote extension, save it to the local store, and drive the view model through an
 * Activity started with that message. The burn-after-read flag decides whether the stored message
 * ends up marked read and a LocalUpdate event is posted.
 */
package com.fentavo.commonlib.yunxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.fentavo.commonlib.yunxin.attachment.PrivatePhotosAttachment;
import com.fentavo.commonlib.yunxin.utils.CommonUtil;
import com.fentavo.commonlib.yunxin.utils.PushPayloadUtil;
import com.fentavo.commonlib.yunxin.viewmodule.WatchPrivatePhotoViewModule;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {
    private static final String URL = "http://localhost/photo.jpg";

    @Test
    public void tagsAreAddedRemovedAndTestedKeepingOtherBits() {
        RecentContact contact = new RecentContact("friend", SessionTypeEnum.P2P, 0);
        contact.setTag(0b100);
        // Tags act as a bit set: adding 0b011 to 0b100 gives 0b111, and the bits already set stay.
        CommonUtil.addTag(contact, 0b011);
        assertEquals(0b111, contact.getTag());
        // isTagSet needs every given bit; both bits of 0b101 are in 0b111.
        assertTrue(CommonUtil.isTagSet(contact, 0b101));
        CommonUtil.removeTag(contact, 0b001);
        assertEquals(0b110, contact.getTag());
        // After 0b001 is removed, 0b110 lacks bit 0, so 0b011 is reported as not set even though
        // bit 1 is present.
        assertFalse(CommonUtil.isTagSet(contact, 0b011));
    }

    @Test
    public void pushPayloadsCarryTheDeeplinkClassificationAndChannel() throws Exception {
        JSONObject clickAction = PushPayloadUtil.getHWField("friend", SessionTypeEnum.P2P).getJSONObject("click_action");
        assertEquals(1, clickAction.getIntValue("type"));
        // The intent travels as a URI string; parsing it back exposes the action and the session
        // in query parameters, with the session type written as the enum's name.
        Intent intent = Intent.parseUri(clickAction.getString("intent"), Intent.URI_INTENT_SCHEME);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri data = intent.getData();
        assertEquals("friend", data.getQueryParameter("sessionID"));
        assertEquals("P2P", data.getQueryParameter("sessionType"));
        assertEquals(0, PushPayloadUtil.getVIVOField().getIntValue("classification"));
        assertEquals("msg10000", PushPayloadUtil.getOPPOField().getString("channel_id"));
    }

    private static class Watch {
        final IMMessage message;
        final WatchPrivatePhotoViewModule viewModel;
        /**
         * A one-element array, because the bus lambda cannot assign a captured local; it records
         * whether any LocalUpdate event arrived.
         */
        final boolean[] localUpdate = new boolean[1];

        Watch(boolean readDelete) {
            message = new IMMessage("friend", SessionTypeEnum.P2P, System.currentTimeMillis(), new PrivatePhotosAttachment(URL));
            // Copied into a HashMap because Collections.singletonMap cannot be changed; the read
            // flag starts false.
            message.setRemoteExtension(new HashMap<>(Collections.singletonMap("read", false)));
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
            Intent intent = new Intent().putExtra("message", message).putExtra("isReadDelete", readDelete);
            Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
            LiveEventBus.get("LocalUpdate").observeForever(o -> localUpdate[0] = true);
            viewModel = new WatchPrivatePhotoViewModule(activity.getApplication());
            // The intent exists only on this activity, so mactivity is set before parseIntent
            // reads the message and the isReadDelete flag.
            viewModel.mactivity = activity;
            viewModel.parseIntent();
            viewModel.read();
            // Runs the work posted to the main looper, so the live data, the store and the bus
            // event are settled before any assertion.
            ShadowLooper.idleMainLooper();
        }

        IMMessage stored() {
            // Looks the message up again by its uuid; get(0) fails if the message is no longer
            // stored.
            return NIMClient.getService(MsgService.class)
                    .queryMessageListByUuidBlock(Collections.singletonList(message.getUuid())).get(0);
        }
    }

    @Test
    public void burnAfterReadPhotoIsShownMarkedReadAndReplaced() {
        Watch watch = new Watch(true);
        assertEquals(URL, watch.viewModel.getMutableLiveData().getValue());
        assertEquals(true, watch.stored().getRemoteExtension().get("read"));
        assertTrue(watch.localUpdate[0]);
    }

    @Test
    public void ordinaryPhotoIsShownAndLeftAsItWas() {
        Watch watch = new Watch(false);
        assertEquals(URL, watch.viewModel.getMutableLiveData().getValue());
        // Without burn-after-read, the store still returns the very object that was saved, and its
        // flag is untouched.
        assertSame(watch.message, watch.stored());
        assertEquals(false, watch.stored().getRemoteExtension().get("read"));
        assertFalse(watch.localUpdate[0]);
    }
}
