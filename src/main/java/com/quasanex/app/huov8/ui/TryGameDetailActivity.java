/*
 * Shows the detail screen for one try-play game, which is opened with a game id extra. onCreate
 * puts the three child fragments into their containers in one transaction, then asks
 * cpl/v7/game/detail about that id. The answer fills the header views and gives each fragment its
 * own list. The fragments are created together with the activity, so the callback writes into the
 * same instances the transaction added.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.EarnGameBean;
import com.quasanex.app.huov7.model.EarnLevelModel;
import com.quasanex.app.huov8.ui.fragment.LevelOrRechargeFragment;
import com.quasanex.app.huov8.ui.fragment.LevelRankFragment;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;

/**
 * 试玩详情: a try-play game with its level and recharge tasks and its rush rankings.
 */
public class TryGameDetailActivity extends ImmerseActivity {
    private LevelOrRechargeFragment levelFragment = LevelOrRechargeFragment.newInstance();
    private LevelOrRechargeFragment rechargeFragment = LevelOrRechargeFragment.newInstance();
    private LevelRankFragment rankFragment = LevelRankFragment.newInstance();

    /**
     * The id is passed under the "gameId" extra, which is the key loadDetail reads back.
     */
    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, TryGameDetailActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_game_detail);
        ((TextView) findViewById(R.id.tv_titleName)).setText("试玩详情");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses replace rather than add, so each container holds exactly one fragment. The commit
        // is asynchronous, so the fragments may not be attached yet when the request starts.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_level, levelFragment)
                .replace(R.id.fl_recharge, rechargeFragment).replace(R.id.fl_rank, rankFragment).commit();
        loadDetail();
    }

    private void loadDetail() {
        HttpParams params = AppApi.getCommonHttpParams("cpl/v7/game/detail");
        params.put("id", getIntent().getStringExtra("gameId"));
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("cpl/v7/game/detail"), new HttpJsonCallBackDialog<EarnLevelModel>() {
            @Override
            public void onDataSuccess(EarnLevelModel data) {
                // If the body or its data block is missing, the screen stays as laid out and this
                // callback shows nothing more.
                if (data == null || data.getData() == null) {
                    return;
                }
                EarnGameBean game = data.getData().getGame();
                // Fills the header. A sum_amount of 12.5, for example, is shown as "+12.5元".
                GlideDisplay.display((ImageView) findViewById(R.id.iv_game_img), game.getGame_icon(), R.mipmap.icon_load);
                ((TextView) findViewById(R.id.tv_game_name)).setText(game.getGame_name());
                ((TextView) findViewById(R.id.tv_reward)).setText("+" + game.getSum_amount() + "元");
                // Level and recharge tasks use the same fragment class and differ only in the list
                // passed in; both get the 任务范围 prefix. The rank fragment gets the bare server
                // name.
                levelFragment.setData("任务范围：" + game.getServer_name(), data.getData().getLevel());
                rechargeFragment.setData("任务范围：" + game.getServer_name(), data.getData().getRecharge());
                rankFragment.setData(game.getServer_name(), data.getData().getRush());
            }
        });
    }
}
