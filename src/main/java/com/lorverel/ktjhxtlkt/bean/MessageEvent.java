/*
 * Generic holder for a message string and an optional payload of type T. The constructor sets only
 * the message, so data stays null until setData is called.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   EventBus 消息
 */

public class MessageEvent<T> {

    private String message;
    private T data;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
