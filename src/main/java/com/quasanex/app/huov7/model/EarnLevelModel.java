/*
 * Holder for the try-play detail. DataBean carries the task, two lists of EarnLevelBean for level
 * and recharge tasks, and the rush rankings reused from EarnRushModel. index is the only field
 * with a setter, so code can number the rows after parsing.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 试玩详情 (cpl/v7/game/detail): the task, its level and recharge rewards and its rush rankings.
 */
public class EarnLevelModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private EarnGameBean game;
        private List<EarnLevelBean> level;
        /**
         * Recharge tasks share EarnLevelBean with level tasks, so the same status rule marks both
         * done.
         */
        private List<EarnLevelBean> recharge;
        private List<EarnRushModel.EarnRushBean> rush;

        public EarnGameBean getGame() {
            return game;
        }

        public List<EarnLevelBean> getLevel() {
            return level;
        }

        public List<EarnLevelBean> getRecharge() {
            return recharge;
        }

        public List<EarnRushModel.EarnRushBean> getRush() {
            return rush;
        }
    }

    /** One level or recharge task; status 2 is done. */
    public static class EarnLevelBean {
        /**
         * Has a setter as well as a getter; code can fill it in after parsing.
         */
        private int index;
        private String title;
        private String sub_title;
        private int status;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public int getStatus() {
            return status;
        }
    }
}
