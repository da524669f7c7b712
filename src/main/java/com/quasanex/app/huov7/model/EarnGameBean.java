/*
 * Holder for one try-play task and its game, filled by field name. Every field is a string,
 * numeric ones such as remain_days and sum_amount included, so code that computes with them has to
 * parse them first.
 */
package com.quasanex.app.huov7.model;

/**
 * 试玩游戏: one try-play task of a game.
 */
public class EarnGameBean {
    private String id;
    private String game_id;
    private String game_name;
    private String game_icon;
    private String top_title;
    private String remain_days;
    private String server_name;
    private String sum_amount;

    public String getId() {
        return id;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public String getTop_title() {
        return top_title;
    }

    public String getRemain_days() {
        return remain_days;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getSum_amount() {
        return sum_amount;
    }
}
