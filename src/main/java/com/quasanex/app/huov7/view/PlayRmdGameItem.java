/*
 * Row view for a recommended earning game. It inflates item_play_rmd_game into itself, has
 * ButterKnife fill the annotated fields, and setGameBean then fills those fields from an
 * EarnGameBean. Tapping the body opens TryGameDetailActivity with the bean's id, so a tap does
 * nothing until setGameBean has run.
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
import com.quasanex.app.huov8.ui.TryGameDetailActivity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class PlayRmdGameItem extends LinearLayout {
    private final static String TAG = PlayRmdGameItem.class.getSimpleName();
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_earn_now)
    TextView tvEarnNow;

    /**
     * Last bean passed to setGameBean; it stays null until then, which is what onClick checks
     * before navigating.
     */
    EarnGameBean gameBean;

    public PlayRmdGameItem(Context context) {
        super(context);
        initView();
    }

    public PlayRmdGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayRmdGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this. Inflation attaches the layout as children of this view,
     * and binding must follow it because the bound ids are looked up among those children.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_play_rmd_game, this);
        ButterKnife.bind(this);
    }

    /**
     * bean must be non-null, since its getters are called directly. For example, sum_amount 12
     * shows "+12元", and the server line gets a fixed prefix before the server name.
     */
    public void setGameBean(EarnGameBean bean) {
        this.gameBean = bean;
        GlideDisplay.display(ivGameImg, bean.getGame_icon(),R.mipmap.icon_load);
        tvGameName.setText(bean.getGame_name());
        tvTime.setText(bean.getTop_title());
        tvRemain.setText(bean.getRemain_days());
        tvServer.setText("任务范围：" + bean.getServer_name());
        tvReward.setText("+" + bean.getSum_amount() + "元");
    }

    /**
     * Only ll_body is wired to this handler; the null check covers a tap made before any bean is
     * set.
     */
    @OnClick({R.id.ll_body})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_body:
                if (gameBean != null) {
                    TryGameDetailActivity.start(getContext(), gameBean.getId());
                }
                break;
        }
    }

}
