/*
 * Wraps a StartupResultBean.SplashInfo in a public field so one object can carry the splash to
 * whoever shows it.
 */
package com.quasanex.app.huov7.model;

/**
 * The splash to show, from the app's start-up data.
 */
public class SplashEvent {
    public StartupResultBean.SplashInfo splashInfo;

    public SplashEvent(StartupResultBean.SplashInfo splashInfo) {
        this.splashInfo = splashInfo;
    }
}
