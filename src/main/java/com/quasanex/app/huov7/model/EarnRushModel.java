/*
 * Only a namespace for EarnRushBean, which EarnLevelModel lists as the rush rankings; each ranking
 * has a name, the flag for the user and its members.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 冲榜: the rush rankings of a try-play task.
 */
public class EarnRushModel {

    /** One ranking; mem_in_rush 2: the user is in it. */
    public static class EarnRushBean {
        private int index;
        private String name;
        private int mem_in_rush;
        private List<EarnMemBean> mem;

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public int getMem_in_rush() {
            return mem_in_rush;
        }

        public List<EarnMemBean> getMem() {
            return mem;
        }
    }
}
