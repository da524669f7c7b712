/*
 * Shows a server label and a ranked list of level-rush entries. setData builds the label text and
 * stores the list, and refreshList draws them once the views are bound. onCreateViewLazy repeats
 * the call, so data given before the view exists is shown when the view is created.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.EarnRushModel;
import com.quasanex.app.huov8.provider.LevelRankViewProvider;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class LevelRankFragment extends AutoLazyFragment {


    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private MultiTypeAdapter adapter;
    private Items items = new Items();
    private String serverName;
    private List<EarnRushModel.EarnRushBean> rankList;

    public static LevelRankFragment newInstance() {
        Bundle args = new Bundle();
        LevelRankFragment fragment = new LevelRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {

        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_level_rank);
        initRecycler();
        refreshList();
    }


    private void initRecycler() {
        adapter = new MultiTypeAdapter(items);
        adapter.register(EarnRushModel.EarnRushBean.class, new LevelRankViewProvider());
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.setAdapter(adapter);
        mRecycleView.setNestedScrollingEnabled(false);
    }


    public void setData(String name, List<EarnRushModel.EarnRushBean> list) {
        // The given name follows a fixed prefix and a second explanatory line is appended, so the
        // label spans at least two lines.
        this.serverName = "任务范围："+name+ "\n冲榜活动以达到指定等级的时间先后进行排行";
        this.rankList = list;
        refreshList();
    }

    private void refreshList() {
        // Nothing is drawn before the views are bound or while no list is set; the stored values
        // wait for the next call.
        if (tvServer == null || rankList == null) return;
        tvServer.setText(serverName);
        // An empty list clears the ranking shown before.
        items.clear();
        if (rankList == null || rankList.size()<=0 ) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i <rankList.size() ; i++) {
            // Rank numbers start at 1 in list order, so the third entry gets 3; the index is
            // written into the beans the caller passed in.
            rankList.get(i).setIndex(i+1);
        }

        items.addAll(rankList);
        adapter.notifyDataSetChanged();
    }
}
