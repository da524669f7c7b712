/*
 * One read-only score record; create_time is a long, give_integral an int, and type a String.
 */
package com.quasanex.app.huov8.model;

/**
 * One score record: type is what it was for, give_integral the score.
 */
public class ScoreRecordBean {
    private long create_time;
    private String type;
    private int give_integral;

    public long getCreate_time() {
        return create_time;
    }

    public String getType() {
        return type;
    }

    public int getGive_integral() {
        return give_integral;
    }
}
