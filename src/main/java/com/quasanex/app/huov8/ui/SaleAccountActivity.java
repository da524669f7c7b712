/*
 * Lists the user's accounts for one game so that one can be picked for sale. start packs the game
 * id as a string, the icon URL and the game name into the intent. initViews reads them once to
 * fill the header and to build the SaleAccountViewProvider. onResume posts to
 * deal/account/get_accounts each time the screen comes back. A reply refills the shared accounts
 * list that the MultiTypeAdapter wraps and then redraws it, and a failure empties the list so that
 * stale rows do not remain.
 */
package com.quasanex.app.huov8.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.MyAccountBean;
import com.quasanex.app.huov8.model.MyAccountListRequstBean;
import com.quasanex.app.huov8.provider.SaleAccountViewProvider;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 功能：账户出售
 */
public class SaleAccountActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.rv_sale_account)
    RecyclerView rvSaleAccount;
    private MultiTypeAdapter adapter;
    /**
     * The adapter is built on this list, so the list is cleared and refilled in place rather than
     * reassigned. Assigning a new list would leave the adapter showing the old one.
     */
    List<MyAccountBean.DataBean.ListBean> accounts = new ArrayList<>();
    private String gameId;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_re_choice)
    TextView tvReChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_account);
        ButterKnife.bind(this);
        initViews();

    }

    @SuppressLint("StringFormatInvalid")
    private void initViews() {
        gameId = getIntent().getStringExtra("gameid");
        tvTitleName.setText("选择要卖出的小号");
        // Inserts the app name into the sale_account_tips format string.
        tvDesc.setText(String.format(getString(R.string.sale_account_tips),getString(R.string.app_name)));
        rvSaleAccount.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(accounts);
        // The provider receives the game id here, so gameId must be read from the intent before
        // this line.
        adapter.register(MyAccountBean.DataBean.ListBean.class, new SaleAccountViewProvider(gameId));
        rvSaleAccount.setAdapter(adapter);

        tvGameName.setText(getIntent().getStringExtra("game_name"));
        GlideDisplay.display(ivIcon, getIntent().getStringExtra("icon"), R.mipmap.icon_load);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate reloads the list whenever the screen is shown
        // again.
        loadAccounts();
    }

    /**
     * Both the back arrow and the re-choose link only close this screen.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_re_choice})
    void actionClick(View view){
        finish();
    }

    public static void start(Context context, int gameid, String icon, String gameName) {
        Intent intent = new Intent(context, SaleAccountActivity.class);
        // Stored as a string ("" + 42 gives "42") because initViews reads it with getStringExtra
        // and the request bean takes a String game id.
        intent.putExtra("gameid",""+gameid);
        intent.putExtra("icon", icon);
        intent.putExtra("game_name", gameName);
        context.startActivity(intent);
    }

    public void loadAccounts() {
        MyAccountListRequstBean requstBean = new MyAccountListRequstBean();
        requstBean.setGameid(gameId);
        // The request body is the bean serialized to JSON. The same builder supplies the auth key
        // for the callback and the HTTP params for the post, so both must come from this one
        // instance.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requstBean));

        HttpCallbackDecode<MyAccountBean.DataBean> callback = new HttpCallbackDecode<MyAccountBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MyAccountBean.DataBean data) {
                showAccounts(data);
            }

            @Override
            public void onDataSuccess(MyAccountBean.DataBean data, String ts, String sign) {
                showAccounts(data, ts, sign);
            }

            public void showAccounts(MyAccountBean.DataBean data) {
            }

            public void showAccounts(MyAccountBean.DataBean data, String ts, String sign) {
                // Hands ts and sign to the base callback before the list is touched.
                super.onDataSuccess(data, ts, sign);
                accounts.clear();
                // A null or empty result still clears the list, so the screen shows no rows
                // instead of earlier results.
                if (null != data && data.getList().size() > 0) {
                    accounts.addAll(data.getList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                L.log(TAG, code + " " + msg);
                accounts.clear();
                adapter.notifyDataSetChanged();
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("deal/account/get_accounts"), httpParamsBuild.getHttpParams(), callback);
    }
}
