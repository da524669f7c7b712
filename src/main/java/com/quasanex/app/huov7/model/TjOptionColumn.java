package com.quasanex.app.huov7.model;

/**
 * The row of shortcuts to the other main tabs.
 */
public class TjOptionColumn {
}
