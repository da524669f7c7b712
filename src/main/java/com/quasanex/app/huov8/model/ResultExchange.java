package com.quasanex.app.huov8.model;

/**
 * The answer to a score exchange; the screen only checks that one came.
 */
public class ResultExchange {
}
