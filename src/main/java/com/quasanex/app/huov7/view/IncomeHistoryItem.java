/*
 * A record row inflated from item_score_record. setRecord takes a charge record's title, time and
 * money. show, which subclasses reuse, fills the title, formats the time and appends 元 to the
 * money.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.ChargeRecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A charge or spend record row: what it was, when, and the money (in the score row's layout).
 */
public class IncomeHistoryItem extends LinearLayout {

    public IncomeHistoryItem(Context context) {
        super(context);
        // Sets its own layout params, so it fills the parent's width when created in code and
        // added without params.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.item_score_record, this);
    }

    public void setRecord(ChargeRecordListBean.DataBean bean) {
        // create_time is read as seconds and multiplied by 1000 in show; for example, 60 becomes
        // 60000 ms. The time is formatted in the device's default time zone.
        show(bean.getTitle(), bean.getCreate_time(), bean.getMoney());
    }

    /** time in seconds. */
    protected void show(String title, long time, String money) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_time)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(time * 1000L)));
        ((TextView) findViewById(R.id.tv_score)).setText(money + "元");
    }
}
