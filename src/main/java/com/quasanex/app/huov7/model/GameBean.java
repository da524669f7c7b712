/*
 * Holder for one game as the game lists and game/detail send it, filled by field name. It and its
 * nested TotalScore and Msg are Serializable, so a game can be written whole by Java
 * serialisation; that also walks serlist, so its StartServerInfo items must be Serializable too.
 */
package com.quasanex.app.huov7.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏: one game, as the lists and the detail page get it.
 */
public class GameBean implements Serializable {
    private String gameid;
    private String gamename;
    private String icon;
    private String oneword;
    private String type;
    private String size;
    private String downcnt;
    private String downlink;
    /**
     * A float, unlike the string fields for size and download count.
     */
    private float mem_rate;
    /**
     * The score comes as a nested object, so the number is read as
     * getTotal_score().getTotal_score(), and the outer call returns null when the reply has no
     * such object.
     */
    private TotalScore total_score;
    private ArrayList<String> image;
    private String head_image;
    private String desc;
    private List<Msg> msg;
    private List<StartServerInfo> serlist;
    /**
     * Starts true through the field initializer; only setShowLine changes it.
     */
    private boolean showLine = true;

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }

    public String getOneword() {
        return oneword;
    }

    public String getType() {
        return type;
    }

    public String getSize() {
        return size;
    }

    public String getDowncnt() {
        return downcnt;
    }

    public String getDownlink() {
        return downlink;
    }

    public float getMem_rate() {
        return mem_rate;
    }

    public TotalScore getTotal_score() {
        return total_score;
    }

    public ArrayList<String> getImage() {
        return image;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getDesc() {
        return desc;
    }

    public List<Msg> getMsg() {
        return msg;
    }

    public List<StartServerInfo> getSerlist() {
        return serlist;
    }

    /** Whether a list row shows its bottom line; the last game of a topic does not. */
    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public static class TotalScore implements Serializable {
        private float total_score;

        public float getTotal_score() {
            return total_score;
        }
    }

    /** 游戏消息: a notice of the game, opened as news/webdetail/<id>. */
    public static class Msg implements Serializable {
        /**
         * Public fields read directly, unlike the rest of the class.
         */
        public String id;
        public String title;
    }
}
