package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the NetEase IM SDK's entry point (the SDK is not to be had here): it hands out the
 * one in-memory MsgService.
 */
public class NIMClient {
    private static final Map<Class<?>, Object> sServices = new HashMap<>();

    static {
        sServices.put(MsgService.class, new MsgService());
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(sServices.get(clazz));
    }
}
