/*
 * Wraps the reply's data object as a GameBean; null when the reply has no data.
 */
package com.quasanex.app.huov7.model;

/**
 * game/detail 的回复: the game, with its messages and open servers.
 */
public class GameDetail {
    private GameBean data;

    public GameBean getData() {
        return data;
    }
}
