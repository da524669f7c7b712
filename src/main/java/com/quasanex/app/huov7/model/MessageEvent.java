/*
 * Holds two int flags that are filled by parsing and have getters only; a reader checks each
 * against 2.
 */
package com.quasanex.app.huov7.model;

/**
 * Whether the user has unread activity or system messages: 2 yes. Posted sticky by the message
 * centre.
 */
public class MessageEvent {
    private int act_newmsg;
    private int sys_newmsg;

    public int getAct_newmsg() {
        return act_newmsg;
    }

    public int getSys_newmsg() {
        return sys_newmsg;
    }
}
