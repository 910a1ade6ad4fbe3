/*
 * Holds a message's read flag; toString writes it as Gson JSON, for example {"read":true}.
 */
package com.fentavo.commonlib.bean;

import com.google.gson.Gson;

/**
 * A message's remote extension.
 */
public class ExtBean {
    private boolean read;

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
