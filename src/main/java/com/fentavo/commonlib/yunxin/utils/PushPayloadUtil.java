/*
 * Builds JSON fragments for push payloads. getHWField wraps a deeplink to one chat session in a
 * click action; the other two return fixed classification and channel values.
 */
package com.fentavo.commonlib.yunxin.utils;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class PushPayloadUtil {
    public static JSONObject getHWField(String sessionID, SessionTypeEnum sessionType) {
        JSONObject hwField = new JSONObject();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The session ID and type go in as query parameters of the deeplink; sessionType is
        // written in its string form.
        intent.setData(Uri.parse(String.format("pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s", sessionID, sessionType)));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Serializes the action, data and clear-top flag into one intent-scheme string, which is
        // stored under click_action with type 1.
        String intentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
        JSONObject clickAction = new JSONObject();
        try {
            clickAction.put("type", 1);
            clickAction.put("intent", intentUri);
            hwField.put("click_action", clickAction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hwField;
    }

    public static JSONObject getVIVOField() {
        JSONObject vivoField = new JSONObject();
        // vivo消息分类
        vivoField.put("classification", 0);
        return vivoField;
    }

    public static JSONObject getOPPOField() {
        JSONObject oppoField = new JSONObject();
        // oppo消息分类ID
        oppoField.put("channel_id", "msg10000");
        return oppoField;
    }
}
