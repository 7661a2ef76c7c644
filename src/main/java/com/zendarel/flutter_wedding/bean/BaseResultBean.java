package com.zendarel.flutter_wedding.bean;

/**
 * Envelope of every answer of the wedding server: ok tells success, data is the payload and error
 * the server's message when ok is false.
 */
public class BaseResultBean<T> {
    private boolean ok;
    private T data;
    private String error;

    public boolean isOk() {
        return ok;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }
}
