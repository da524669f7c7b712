/*
 * Parsed reply with only a numeric code and a message; the sale form uses it as the answer type of
 * its submit.
 */
package com.quasanex.app.huov8.model;

/**
 * An answer that carries only its code and message.
 */
public class ResultBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
