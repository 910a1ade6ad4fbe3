package com.fentavo.commonlib.bean;

/**
 * The server's reply: a status, the data, and a message whose description explains a failure.
 */
public class ResultBean<T> {
    private int status;
    private T data;
    private Message message;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Message getMessage() {
        return message;
    }

    public static class Message {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
