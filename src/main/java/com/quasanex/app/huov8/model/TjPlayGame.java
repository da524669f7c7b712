/*
 * Holds one PlayBeanList.DataBean as a mutable wrapper with a getter and a setter.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.PlayBeanList;

public class TjPlayGame {
    private PlayBeanList.DataBean dataBean;

    public TjPlayGame(PlayBeanList.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public PlayBeanList.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(PlayBeanList.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
