/*
 * Shows one game's news list. start puts the game id in the intent as "gameId", and onCreate reads
 * it back and hands it to GameDetailNoticeFragment inside fl_news, under a fixed title with a back
 * arrow that finishes.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.GameDetailNoticeFragment;

/**
 * 游戏资讯: a game's news, as the detail page's news tab lists it.
 */
public class NewsListActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ((TextView) findViewById(R.id.tv_titleName)).setText("游戏资讯");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        // The fragment is added only on a fresh create. After a recreation the fragment manager
        // restores the one already in fl_news, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_news, GameDetailNoticeFragment.newInstance(getIntent().getStringExtra("gameId")))
                    .commit();
        }
    }

    /**
     * The extra key must match the one onCreate reads. A null gameId is passed through as is.
     */
    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }
}
