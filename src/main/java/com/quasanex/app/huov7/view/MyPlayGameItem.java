/*
 * Row that shows a game's icon and name and, when tapped, opens SearchTryPlayActivity for that
 * game's id. setGameBean stores the bean that onClick later reads, so a tap before any bean is set
 * does nothing. Every constructor goes through initView, which inflates the layout and binds the
 * fields before setGameBean can use them.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.EarnGameBean;
import com.quasanex.app.huov8.ui.SearchTryPlayActivity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MyPlayGameItem extends LinearLayout {
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.ll_item)
    LinearLayout llBody;

    private static final String TAG = MyPlayGameItem.class.getSimpleName();

    public MyPlayGameItem(Context context) {
        super(context);
        initView();
    }

    public MyPlayGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyPlayGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * This stays null until setGameBean runs, and onClick checks it for that reason.
     */
    private EarnGameBean gameBean;

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.item_my_play_game, this);
        ButterKnife.bind(this);
    }

    public void setGameBean(EarnGameBean itemBean){
        // itemBean must not be null, because its getters are called directly.
        this.gameBean = itemBean;
        GlideDisplay.display(ivGameImg, itemBean.getGame_icon(), R.mipmap.icon_load);
        tvGameName.setText(itemBean.getGame_name());
    }

    @OnClick(R.id.ll_item)
    public void onClick(View view) {
        // There is only one bound id, so the switch has a single case. The id check still guards
        // against the handler being reused for other views.
        switch (view.getId()) {
            case R.id.ll_item:
                if(gameBean != null){
                    // The numeric game id is turned into a String before it is passed to
                    // startPlayForGame.
                    SearchTryPlayActivity.startPlayForGame(getContext(), String.valueOf(gameBean.getGame_id()));
                }
                break;
        }
    }
}
