/*
 * Read-only page of score records: an int count alongside the list of ScoreRecordBean rows.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * One page of score records (user/integral/list).
 */
public class ScoreRecordListBean {
    private int count;
    private List<ScoreRecordBean> list;

    public int getCount() {
        return count;
    }

    public List<ScoreRecordBean> getList() {
        return list;
    }
}
