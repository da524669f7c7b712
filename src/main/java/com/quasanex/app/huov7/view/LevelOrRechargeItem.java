/*
 * Custom row that inflates its own layout, binds four text views through ButterKnife and draws one
 * level bean: index, title, subtitle and a completion label. Every constructor ends in initView,
 * so the bound fields exist before setLevelBean is called. Status 2 gives a grey style with the
 * completion label shown; any other status gives darker text, a red reward and the label hidden.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.EarnLevelModel;

public class LevelOrRechargeItem extends LinearLayout {

    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    private EarnLevelModel.EarnLevelBean levelBean;

    public LevelOrRechargeItem(Context context) {
        super(context);
        initView();
    }

    public LevelOrRechargeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LevelOrRechargeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Passing this as the root attaches the inflated children to this view, and
        // ButterKnife.bind must follow so the ids can be found.
        LayoutInflater.from(getContext()).inflate(R.layout.item_level_or_recharge_view, this);
        ButterKnife.bind(this);
    }

    /**
     * The bean must not be null. The index goes through String.valueOf so setText shows the number
     * instead of reading the int as a resource id.
     */
    public void setLevelBean(EarnLevelModel.EarnLevelBean bean){
        this.levelBean = bean;

        tvIndex.setText(String.valueOf(bean.getIndex()));
        tvReward.setText(bean.getTitle());
        tvTask.setText(bean.getSub_title());
        // Both branches set every colour, background and visibility, so a reused row never keeps
        // the previous bean's look.
        if(2 == bean.getStatus()){
            tvIndex.setTextColor(Color.parseColor("#FFCCCCCC"));
            tvIndex.setBackgroundResource(R.drawable.shape_gray_radius_10_border_1);
            tvReward.setTextColor(Color.parseColor("#FF999999"));
            tvTask.setTextColor(Color.parseColor("#FFCCCCCC"));
            tvComplete.setVisibility(VISIBLE);
        } else {
            tvIndex.setTextColor(Color.parseColor("#FF666666"));
            tvIndex.setBackgroundResource(R.drawable.shape_black_radius_10_border_1);
            tvReward.setTextColor(Color.parseColor("#FFFC3C5D"));
            tvTask.setTextColor(Color.parseColor("#FF333333"));
            tvComplete.setVisibility(GONE);
        }
    }

}
