/*
 * Collects a star rating and a comment text for one game and sends them to game/commentadd. start
 * packs the starting rate and gameId into the Intent, and onCreate reads them back. The rating
 * widget's listener keeps the rate field current, and submit sends whatever rate and text hold at
 * the moment of the tap. On a successful answer the activity posts a refresh string on the default
 * EventBus and closes.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.view.widget.StarRatingView;
import com.quasanex.app.huov8.model.ResultBean;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表评论: a star rate and a text for one game; once sent, the game's comment list reloads.
 */
public class CommentActivity extends ImmerseActivity {
    /**
     * Score sent with the comment. It starts from the Intent's "rate" extra, which is 10 when the
     * extra is absent, and every star change overwrites it, so submit sends the last value the
     * widget reported.
     */
    private int rate;
    private String gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        rate = getIntent().getIntExtra("rate", 10);
        // getStringExtra gives null when the activity is opened without this extra; the value is
        // put into the params unchanged.
        gameId = getIntent().getStringExtra("gameId");
        ((TextView) findViewById(R.id.tv_titleName)).setText("发表评论");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        StarRatingView starRating = findViewById(R.id.star_rating);
        starRating.setRate(rate);
        starRating.setOnRateChangeListener(newRate -> rate = newRate);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        HttpParams params = AppApi.getCommonHttpParams("game/commentadd");
        params.put("gameid", gameId);
        params.put("score", rate);
        // The text is read when the button is tapped, so an empty box is sent as an empty string.
        params.put("content", ((EditText) findViewById(R.id.et_content)).getText().toString());
        NetRequest.request(this).setParams(params)
                .execute(AppApi.getUrl("game/commentadd"), new HttpJsonCallBackDialog<ResultBean>() {
                    @Override
                    public void onDataSuccess(ResultBean data) {
                        T.show(mContext, "评论成功");
                        // The event is the plain string "refreshComment", so subscribers must
                        // accept a String and check for this exact value.
                        EventBus.getDefault().post("refreshComment");
                        finish();
                    }
                });
    }

    /**
     * Both extras must be set here, because onCreate reads them by these exact keys.
     */
    public static void start(Context context, int rate, String gameId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("rate", rate);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }
}
