/*
 * Holder for the home feed: banner and text ads as AdImage lists, the play block reusing
 * PlayBeanList.DataBean with its count, and new and recommended games. Its ListBean carries only a
 * list, unlike EarnMainData.ListBean, which adds a count; the two are separate types and cannot
 * stand in for each other.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 首页推荐 (homepage): the blocks of the home feed.
 */
public class HomePage1Data {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBean<AdImage> hometopper;
        private ListBean<AdImage> texthome;
        /**
         * Same shape as a gameserver/list page, so one piece of code can read both.
         */
        private PlayBeanList.DataBean play_list;
        private ListBean<GameBean> newgame;
        private ListBean<GameBean> rmdgame;

        public ListBean<AdImage> getHometopper() {
            return hometopper;
        }

        public ListBean<AdImage> getTexthome() {
            return texthome;
        }

        public PlayBeanList.DataBean getPlay_list() {
            return play_list;
        }

        public ListBean<GameBean> getNewgame() {
            return newgame;
        }

        public ListBean<GameBean> getRmdgame() {
            return rmdgame;
        }
    }

    public static class ListBean<T> {
        private List<T> list;

        public List<T> getList() {
            return list;
        }
    }
}
