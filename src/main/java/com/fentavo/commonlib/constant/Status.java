/*
 * Names the server's success status, whose code getValue() returns as 200.
 */
package com.fentavo.commonlib.constant;

public enum Status {
    code200(200);

    private final int value;

    Status(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
