/*
 * Daily sign-in screen. onCreate binds the views, sets up a one-line list backed by signList and
 * calls loadSignInfo, which posts to user/sign/list and, on success, replaces signList, refreshes
 * the list and fills the summary text and button label from the reply. signIn posts to
 * user/sign/add and, on success, shows the points and calls loadSignInfo again so the screen
 * reflects the new record. onClick dispatches by view id to finish, to the description screen with
 * the last loaded desc, or to signIn.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.SignInResultBean;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日签到: the user's sign-ins from user/sign/list; btn_submit or iv_signTop signs in once a day
 * through user/sign/add.
 */
public class SignInActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_signTop)
    ImageView ivSignTop;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.activity_sign_in)
    LinearLayout activitySignIn;
    @BindView(R.id.tv_sign_desc)
    TextView tvSignDesc;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_sign_explant)
    TextView tvSignExplant;

    /**
     * Shared by the adapter and the list callback. It is final, so the adapter always reads this
     * same instance, and a reload refills it in place.
     */
    private final List<SignInResultBean.SignBean> signList = new ArrayList<>();
    /**
     * Sign-in rules text from the last successful list load. It is null until then and is passed
     * as is to SignInDescActivity.
     */
    private String desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        tvTitleName.setText("每日签到");
        tvTitleRight.setText("签到说明");
        // Only tv_sign_explant gets its listener here; onClick reads the view id to choose the
        // action.
        tvSignExplant.setOnClickListener(this::onClick);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows use the platform's single-TextView layout, so itemView itself is the
                // TextView that onBindViewHolder casts to.
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext)
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // For example, a record with score 5 reads as its date followed by "  已签到  +5积分".
                SignInResultBean.SignBean sign = signList.get(position);
                ((TextView) holder.itemView).setText(sign.getDate() + "  已签到  +" + sign.getScore() + "积分");
            }

            @Override
            public int getItemCount() {
                return signList.size();
            }
        });
        loadSignInfo();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    private void loadSignInfo() {
        // The body is an empty BaseRequestBean serialized with Gson. The callback is built with
        // the auth key from the same builder, so each request needs its own builder and callback
        // pair.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<SignInResultBean> callback = new HttpCallbackDecode<SignInResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(SignInResultBean data) {
                // A null result leaves the screen as it was.
                if (data != null) {
                    desc = data.getDesc();
                    // Clearing and then adding keeps the same list object the adapter reads.
                    // notifyDataSetChanged is needed because nothing else tells the adapter about
                    // the change.
                    signList.clear();
                    signList.addAll(data.getList());
                    recyclerview.getAdapter().notifyDataSetChanged();
                    // The day count is the number of records returned. For example, 7 records and
                    // a score of 10 give "已签到7天，每天签到得10积分".
                    tvSignDesc.setText("已签到" + signList.size() + "天，每天签到得" + data.getScore() + "积分");
                    // isSigned decides the label, so after a successful sign-in the reload turns
                    // it to "今日已签到".
                    btnSubmit.setText(data.isSigned() ? "今日已签到" : "签到");
                }
            }
        };
        RxVolley.post(AppApi.getUrl("user/sign/list"), httpParamsBuild.getHttpParams(), callback);
    }

    private void signIn() {
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<SignInResultBean.SignBean> callback = new HttpCallbackDecode<SignInResultBean.SignBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(SignInResultBean.SignBean data) {
                // Reloading after success refreshes the list, the count and the button label from
                // the server instead of inserting data locally.
                T.show(mContext, "签到成功，积分+" + data.getScore());
                loadSignInfo();
            }
        };
        RxVolley.post(AppApi.getUrl("user/sign/add"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * tv_titleRight and tv_sign_explant share one case, as do iv_signTop and btn_submit; any other
     * id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
            case R.id.tv_sign_explant:
                // desc is whatever the last list load left, so a tap before that load returns
                // passes null.
                SignInDescActivity.start(mContext, desc);
                break;
            case R.id.iv_signTop:
            case R.id.btn_submit:
                signIn();
                break;
        }
    }
}
