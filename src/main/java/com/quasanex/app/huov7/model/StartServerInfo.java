/*
 * Describes one open server by its ids, game name, icon, server name and start time, all strings
 * read through getters.
 */
package com.quasanex.app.huov7.model;

import java.io.Serializable;

/**
 * 开服信息: one open server of a game; starttime in epoch seconds, "0" for a server that opens by
 * demand.
 */
public class StartServerInfo implements Serializable {
    private String serid;
    private String gameid;
    private String gamename;
    private String icon;
    private String sername;
    private String starttime;

    public String getSerid() {
        return serid;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }

    public String getSername() {
        return sername;
    }

    public String getStarttime() {
        return starttime;
    }
}
