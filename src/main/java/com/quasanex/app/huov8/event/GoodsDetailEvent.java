/*
 * An event that carries the id of the account on sale that was tapped.
 */
package com.quasanex.app.huov8.event;

/**
 * A tap on an account on sale: the screen that shows the list opens its detail.
 */
public class GoodsDetailEvent {
    private int id;

    public GoodsDetailEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
