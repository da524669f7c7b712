/*
 * Holder for the try-play home page: DataBean groups three ListBean blocks, each a count beside a
 * list, with T fixed per block to AdImage or EarnGameBean.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 试玩赚钱首页 (cpl/v7/index): the banner, my played games and a page of recommended games.
 */
public class EarnMainData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBean<AdImage> hometopper;
        private ListBean<EarnGameBean> mygame;
        private ListBean<EarnGameBean> rmdgame;

        public ListBean<AdImage> getHometopper() {
            return hometopper;
        }

        public ListBean<EarnGameBean> getMygame() {
            return mygame;
        }

        public ListBean<EarnGameBean> getRmdgame() {
            return rmdgame;
        }
    }

    /**
     * Generic so one shape serves both the ad block and the game blocks; count comes in beside
     * list and is not taken from its size.
     */
    public static class ListBean<T> {
        private int count;
        private List<T> list;

        public int getCount() {
            return count;
        }

        public List<T> getList() {
            return list;
        }
    }
}
