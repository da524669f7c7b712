/*
 * Card that shows a ranking: a title, a "not in rank" label, a RecyclerView of member beans drawn
 * by RankRewardViewProvider, and an expand row. setRushBean numbers the members from 1, stores the
 * bean and calls refreshView. Each click on the expand row calls refreshView again. refreshView
 * flips expanded on every call, so the list alternates between the first three members and the
 * whole list. items is shared with the adapter and is rebuilt in place.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.EarnMemBean;
import com.quasanex.app.huov7.model.EarnRushModel;
import com.quasanex.app.huov8.provider.RankRewardViewProvider;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class LevelRankItem extends LinearLayout {
    private static final String TAG = LevelRankItem.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_not_in_rank)
    TextView tvNotInRank;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;

    /**
     * This is the same list object the adapter holds, so it is changed with clear and addAll and
     * never replaced.
     */
    private Items items = new Items();
    // toggled on every refresh, so the first refresh shows the collapsed list
    private boolean expanded = true;
    private MultiTypeAdapter adapter;
    private EarnRushModel.EarnRushBean rushBean;

    public LevelRankItem(Context context) {
        super(context);
        initView();
    }

    public LevelRankItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LevelRankItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_level_rank_view, this);
        ButterKnife.bind(this);
        adapter = new MultiTypeAdapter(items);
        adapter.register(EarnMemBean.class, new RankRewardViewProvider());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list moves with the enclosing scroll container instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);

    }

    public void setRushBean(EarnRushModel.EarnRushBean itemBean) {
        // A null or empty member list returns before anything is stored, so any earlier bean and
        // its view stay as they were.
        if(itemBean.getMem() == null || itemBean.getMem().size() <= 0){
            return;
        }
        // This writes ranks into the caller's member objects. For example, three members get 1, 2
        // and 3.
        for (int i = 0; i < itemBean.getMem().size(); i++) {
            itemBean.getMem().get(i).setIndex(i + 1);
        }
        this.rushBean = itemBean;
        refreshView();
    }

    @OnClick(R.id.ll_expand)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_expand:
                // Nothing to expand until setRushBean has stored a ranking with members.
                if (rushBean != null) {
                    refreshView();
                }
                break;
        }
    }

    private void refreshView() {
        Log.d(TAG, "setDataView: ");
        // The flip comes first. Calling setRushBean again with a new bean also flips, so it keeps
        // toggling the state instead of resetting it.
        expanded = !expanded;
        tvTitle.setText(rushBean.getName());
        // mem_in_rush equal to 2 hides the "not in rank" label, and any other value shows it.
        tvNotInRank.setVisibility(2 == rushBean.getMem_in_rush() ? GONE : VISIBLE);


        // When expanded, the row offers "collapse full ranking" with the up icon; otherwise it
        // offers "view full ranking" with the down icon.
        tvExpand.setText(expanded ? "收起完整排名" : "查看完整排名");
        ivExpand.setBackgroundResource(expanded ? R.mipmap.icon_shangla : R.mipmap.icon_xiala);

        items.clear();
        if (rushBean.getMem() != null && rushBean.getMem().size() > 0) {
            // The end index is the full size when expanded, since max(size, min(size,3)) is always
            // size, and min(size,3) when collapsed. With 5 members that is 5 or 3. With 2 members
            // both cases give 2. addAll copies these elements into items.
            List<EarnMemBean> memBeanList = rushBean.getMem().subList(
                    0,expanded ? Math.max(rushBean.getMem().size(), Math.min(rushBean.getMem().size(), 3)) : Math.min(rushBean.getMem().size(), 3));
            items.addAll(memBeanList);

        }
        // A full notify is used because the whole contents were replaced.
        adapter.notifyDataSetChanged();
    }
}
