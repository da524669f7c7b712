/*
 * Shows a server name and a numbered list of level or recharge task entries. Data arrives through
 * setData, which may run before or after the views are created. refreshList draws only once both
 * the bound views and a list exist, and onCreateViewLazy calls it again so that data set early
 * still appears.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.EarnLevelModel;
import com.quasanex.app.huov8.provider.LevelOrRechargeViewProvider;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class LevelOrRechargeFragment extends AutoLazyFragment {


    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private MultiTypeAdapter adapter;
    private Items items = new Items();
    private String serverName;
    private List<EarnLevelModel.EarnLevelBean> levelList;

    public static LevelOrRechargeFragment newInstance() {
        Bundle args = new Bundle();
        LevelOrRechargeFragment fragment = new LevelOrRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {

        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_level_recharge_task);
        initRecycler();
        refreshList();
    }


    private void initRecycler() {
        adapter = new MultiTypeAdapter(items);
        adapter.register(EarnLevelModel.EarnLevelBean.class, new LevelOrRechargeViewProvider());
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.setAdapter(adapter);
        // The list takes no part in nested scrolling, leaving the scroll to an enclosing scroll
        // container.
        mRecycleView.setNestedScrollingEnabled(false);
    }


    /**
     * Stores the data and redraws at once if the views exist; otherwise onCreateViewLazy draws it later.
     */
    public void setData(String name, List<EarnLevelModel.EarnLevelBean> list) {
        this.serverName = name;
        this.levelList = list;
        refreshList();
    }

    private void refreshList() {
        // tvServer is null until the views are bound, so an early setData only stores its values;
        // a null list draws nothing and keeps the old rows.
        if (tvServer == null || levelList == null) return;
        tvServer.setText(serverName);
        items.clear();
        if(levelList != null){
            for (int i = 0; i <levelList.size() ; i++) {
                // Numbers each entry from 1 in list order, so three entries get 1, 2 and 3; the
                // index is written into the beans the caller passed in.
                levelList.get(i).setIndex(i+1);
            }
        }
        items.addAll(levelList);
        adapter.notifyDataSetChanged();
    }
}
