/*
 * A withdrawal record row that reuses IncomeHistoryItem's layout and show method.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;

import com.quasanex.app.huov7.getcash.model.GetcashRecordListBean;

/**
 * A cash-out record row: its state, when it was asked, and the money.
 */
public class WithdrawHistoryItem extends IncomeHistoryItem {

    public WithdrawHistoryItem(Context context) {
        super(context);
    }

    public void setRecord(GetcashRecordListBean.DataBean bean) {
        // The title is "提现 " followed by the status as sent. The time and money go through the
        // same formatting as an income row.
        show("提现 " + bean.getStatus(), bean.getCreate_time(), bean.getMoney());
    }
}
