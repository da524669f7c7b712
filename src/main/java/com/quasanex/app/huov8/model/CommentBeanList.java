/*
 * Parses one page of game comments along with the rating summary: count, total_score and the five
 * star shares. The comments themselves are in list.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * game/commentlist 的回复: one page of comments, with the game's score and the share of each star
 * count (0~1).
 */
public class CommentBeanList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is the total number of comments, not the size of this page's list.
         */
        private int count;
        private float total_score;
        /**
         * star1 to star5 are each a fraction from 0 to 1; the five together cover all ratings.
         */
        private float star1;
        private float star2;
        private float star3;
        private float star4;
        private float star5;
        /**
         * Null if the reply has no list field, so check it before use.
         */
        private List<Comment> list;

        public int getCount() {
            return count;
        }

        public float getTotal_score() {
            return total_score;
        }

        public float getStar1() {
            return star1;
        }

        public float getStar2() {
            return star2;
        }

        public float getStar3() {
            return star3;
        }

        public float getStar4() {
            return star4;
        }

        public float getStar5() {
            return star5;
        }

        public List<Comment> getList() {
            return list;
        }
    }
}
