package com.fentavo.commonlib.yunxin.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The attachment of a private-photo message: the photo's URL.
 */
public class PrivatePhotosAttachment implements MsgAttachment {
    private final String url;

    public PrivatePhotosAttachment(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
