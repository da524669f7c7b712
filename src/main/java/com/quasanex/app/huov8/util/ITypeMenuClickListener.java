/*
 * Callback for a tap on a menu row, given that row's position.
 */
package com.quasanex.app.huov8.util;

/**
 * A tap on the row at position of a type or category menu.
 */
public interface ITypeMenuClickListener {
    void onTypeMenuClick(int position);
}
