/*
 * Ranking row that inflates item_rank_reward into itself and binds its views through ButterKnife;
 * setMember fills them from an EarnMemBean. Ranks 1 to 3 are drawn as a medal image and any other
 * rank as plain text, followed by the role name and amount.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.EarnMemBean;

public class RankRewardItem extends LinearLayout {
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.iv_index)
    ImageView imageView;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_reward)
    TextView tvReward;

    /**
     * Holds the last bean passed to setMember; nothing here reads it back.
     */
    private EarnMemBean memberBean;

    public RankRewardItem(Context context) {
        super(context);
        initView();
    }

    public RankRewardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RankRewardItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation must come before binding, since the bound ids live in the inflated children.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_rank_reward, this);
        ButterKnife.bind(this);
    }

    public void setMember(EarnMemBean bean) {
        this.memberBean = bean;
        // Both visibilities are reset first, so a row that earlier showed a rank number shows the
        // medal again, and vice versa.
        imageView.setVisibility(View.VISIBLE);
        tvIndex.setVisibility(View.GONE);
        if (1 == bean.getIndex()) {
            imageView.setImageResource(R.mipmap.icon_first);
        } else if (2 == bean.getIndex()) {
            imageView.setImageResource(R.mipmap.icon_second);
        } else if (3 == bean.getIndex()) {
            imageView.setImageResource(R.mipmap.icon_third);
        } else {
            // Example: index 7 hides the image and shows the text "7"; index 0 or a negative value
            // also lands here.
            imageView.setVisibility(View.GONE);
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(String.valueOf(bean.getIndex()));
        }
        // bean must be non-null; amount 3 renders "+3元".
        tvId.setText("ID：" + bean.getRole_name());
        tvReward.setText("+" + bean.getAmount() + "元");
    }

}
