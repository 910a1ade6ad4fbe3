package com.fentavo.commonlib.bean;

import com.google.gson.Gson;

/**
 * The reply to the cleanup report; stored as the notice of the popup it asks for.
 */
public class DelConversation {
    private boolean popupTip;
    private long popupTimeStart;
    private String uid;

    public boolean isPopupTip() {
        return popupTip;
    }

    public void setPopupTimeStart(long popupTimeStart) {
        this.popupTimeStart = popupTimeStart;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
