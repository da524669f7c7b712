/*
 * Declares only a callback, onTypeClick, taking the tapped item of any type.
 */
package com.quasanex.app.huov8.provider;

/**
 * 搜索类型: a tap on a game type.
 */
public class SearchTypeViewBinder {

    public interface IOnClickListener<T> {
        void onTypeClick(T item);
    }
}
