/*
 * Bitmask helpers for a recent contact's tag: addTag ORs bits in, removeTag clears them with AND
 * NOT, and isTagSet needs every mask bit, so tag 0b101 with mask 0b100 is true. isEmpty treats
 * null as empty.
 */
package com.fentavo.commonlib.yunxin.utils;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collection;

public class CommonUtil {

    public static void addTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() | tag);
    }

    public static void removeTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() & ~tag);
    }

    public static boolean isTagSet(RecentContact recent, long tag) {
        return (recent.getTag() & tag) == tag;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
