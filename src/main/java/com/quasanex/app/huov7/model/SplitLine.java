package com.quasanex.app.huov7.model;

/**
 * A divider row in a game list.
 */
public class SplitLine {
}
