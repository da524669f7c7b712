/*
 * Immutable banner row for a topic: the constructor sets type, target, url, image and the game
 * shown, and only getters follow, so a row cannot change after it is built; the type code decides
 * whether url or target is the one to read.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.GameBean;

/**
 * 专区 banner row: 1 web page (url), 2 game, 3 gift, 4 coupon (target id), with the game it shows.
 */
public class SpecialImageAd {
    private int type;
    private String target;
    private String url;
    private String image;
    private GameBean gameBean;

    public SpecialImageAd(int type, String target, String url, String image, GameBean gameBean) {
        this.type = type;
        this.target = target;
        this.url = url;
        this.image = image;
        this.gameBean = gameBean;
    }

    public int getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public GameBean getGameBean() {
        return gameBean;
    }
}
