/*
 * Holds the start-up reply's splash settings, nested as SplashInfo under splash: an image, a time
 * value and a game id.
 */
package com.quasanex.app.huov7.model;

/**
 * 启动配置: the app's start-up data (system/startup).
 */
public class StartupResultBean {
    /**
     * Null until the reply fills it, so getSplash can return null.
     */
    private SplashInfo splash;

    public SplashInfo getSplash() {
        return splash;
    }

    public static class SplashInfo {
        private String img;
        private int time;
        private String gameid;

        public String getImg() {
            return img;
        }

        public int getTime() {
            return time;
        }

        public String getGameid() {
            return gameid;
        }
    }
}
