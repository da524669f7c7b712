/*
 * Read-only page of topics: data.count sits beside the list of topics, and each topic holds its
 * title, image, banner game and a nested list of games.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.GameBean;

import java.util.List;

/**
 * 专区 (game/speciallist): a page of topics, each with its banner game and its first games.
 */
public class SpecialListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<ListBeanX> list;

        public int getCount() {
            return count;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            /**
             * id is a String, the same type SpecialTitleHead takes as its specialId, so it can be
             * passed over unchanged.
             */
            private String id;
            private String title;
            private String image;
            private String icon_app_id;
            private GameBean game_info;
            /**
             * game_list wraps its games one level deeper, so callers go through
             * getGame_list().getList(); nothing in this class sets either, so check both for null.
             */
            private GameListBean game_list;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getIcon_app_id() {
                return icon_app_id;
            }

            public GameBean getGame_info() {
                return game_info;
            }

            public GameListBean getGame_list() {
                return game_list;
            }

            public static class GameListBean {
                private List<GameBean> list;

                public List<GameBean> getList() {
                    return list;
                }
            }
        }
    }
}
