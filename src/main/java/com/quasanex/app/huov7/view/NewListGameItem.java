/*
 * A game list row inflated from item_new_list_game. It looks up its four views once, fills them
 * from a GameBean in setGameBean, and opens the game's detail page through GameDetailV8Activity
 * when tapped. setSpecialStyle switches the background and can hide the divider line.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.liang530.utils.GlideDisplay;

/**
 * 游戏列表 row: icon, name, type and size, slogan; a tap opens the game's detail.
 */
public class NewListGameItem extends LinearLayout implements View.OnClickListener {
    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvInfo;
    private TextView tvOneword;
    private GameBean gameBean;

    public NewListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_new_list_game, this);
        // Looked up once here, so later setGameBean calls only update text and image.
        ivIcon = (ImageView) findViewById(R.id.iv_game_icon);
        tvName = (TextView) findViewById(R.id.tv_game_name);
        tvInfo = (TextView) findViewById(R.id.tv_game_info);
        tvOneword = (TextView) findViewById(R.id.tv_game_oneword);
        setOnClickListener(this);
    }

    /**
     * gameBean must not be null; its getters are called straight away.
     */
    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        GlideDisplay.display(ivIcon, gameBean.getIcon(), R.mipmap.icon_load);
        tvName.setText(gameBean.getGamename());
        // Joins type and size with " | "; for example, type "A" and size "B" show as "A | B".
        tvInfo.setText(gameBean.getType() + " | " + gameBean.getSize());
        tvOneword.setText(gameBean.getOneword());
    }

    /** The look under a topic's banner: tinted, without the bottom line. */
    public void setSpecialStyle(boolean special) {
        // Only ever hides the v_line view, never shows it again. A row set to special and then to
        // normal gets the white background but keeps no line.
        setBackgroundResource(special ? R.color.bg_comm : R.color.white);
        if (special) {
            findViewById(R.id.v_line).setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps before setGameBean are ignored.
        if (gameBean != null) {
            GameDetailV8Activity.start(getContext(), gameBean.getGameid());
        }
    }
}
