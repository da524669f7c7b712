/*
 * Wraps one HomePage1Data.ListBean of GameBean, fixed by the constructor and returned unchanged by
 * getNewBook, so a whole strip is one feed item.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.HomePage1Data;

/**
 * A strip of games on the home feed (new games, hot games).
 */
public class TjNewGameBook {
    private HomePage1Data.ListBean<GameBean> newBook;

    public TjNewGameBook(HomePage1Data.ListBean<GameBean> newBook) {
        this.newBook = newBook;
    }

    public HomePage1Data.ListBean<GameBean> getNewBook() {
        return newBook;
    }
}
