/*
 * Shows the user's profile summary on a "mine" screen and routes taps on its rows to other
 * screens. Each time the fragment is created, becomes visible or is refreshed, loadUserInfo posts
 * a request to the user/detail endpoint. Its callback sets loggedIn and hands the result to
 * updateView. updateView fills the header, mobile status, balance and score views, and either
 * saves the user info or clears the stored login. actionClick then reads loggedIn to decide
 * whether a gated row opens its own screen or LoginActivity.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov8.event.ShareEvent;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;
import com.quasanex.app.huov8.ui.PtbExchangeActivity;
import com.quasanex.app.huov8.ui.RecordDetailActivity;
import com.quasanex.app.huov8.ui.MyWalletActivity;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.control.LoginControl;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class MainMineFragmentNewV8 extends AutoLazyFragment {

    @BindView(R.id.riv_head)
    RoundedImageView rivHead;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_bind_mobile)
    ImageView ivBindMobile;
    @BindView(R.id.tv_bind_mobile)
    TextView tvBindMobile;
    @BindView(R.id.ll_ptb)
    LinearLayout llPtb;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_score)
    TextView tvScore;

    /**
     * Written only by the request callback. It becomes true after a successful response with
     * non-null data, and false after a null result or a 1002 failure. It starts false, so gated
     * rows tapped before the first response arrives open LoginActivity.
     */
    private boolean loggedIn;
    /**
     * Stays 0 below KITKAT, so the top bar then gets no extra height and no top padding.
     */
    private int statusBarHeight;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_mine_new_v8);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = getStatusBarHeight();
        }
        // The top bar is 50dp plus the status bar height, and the padding below pushes its text
        // out of the status bar area into the 50dp part. For example, with 50dp equal to 150 px
        // and a 72 px status bar, the bar is 222 px tall with 72 px of top padding.
        tvTop.getLayoutParams().height = SizeUtil.dpToPx(mContext, 50) + statusBarHeight;
        tvTop.setPadding(0, statusBarHeight, 0, 0);
        loadUserInfo();
    }

    @Override
    protected void onVisibleRefresh() {
        super.onVisibleRefresh();
        loadUserInfo();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        loadUserInfo();
    }

    public void loadUserInfo() {
        // The request body is the JSON of an empty BaseRequestBean, and the callback below is
        // built with this same builder's auth key, so request and callback share one key.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson()
                .toJson(new BaseRequestBean()));

        HttpNoLoginCallbackDecode<UserInfoResultBean> callback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(getActivity(), httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                onUserInfo(data);
            }

            // A success with null data counts as logged out, so updateView resets the screen and
            // clears the stored login.
            public void onUserInfo(UserInfoResultBean data) {
                loggedIn = data != null;
                updateView(data);
            }

            @Override
            public void onFailure(String errCode, String msg) {
                // Only code 1002 changes state; any other failure leaves loggedIn and the shown
                // values as they were.
                super.onFailure(errCode, msg);

                if ("1002".equals(errCode)) {//1002：未登录
                    loggedIn = false;
                    updateView(null);
                }
            }
        };
        // The load repeats on every visibility change or refresh, so it runs silently: setShowTs
        // is false and the callback's loading display and its cancel option are turned off.
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(), callback);
    }


    /**
     * Renders either the logged-out defaults or the user's data. The null branch also clears the
     * stored login through AppLoginControl, while the data branch saves the whole bean as JSON
     * through LoginControl, so local login state follows the last server answer.
     */
    private void updateView(UserInfoResultBean data) {
        if (data == null) {
            tvName.setText("未登录");
            ivBindMobile.setVisibility(View.GONE);
            tvBindMobile.setText("未绑定手机");
            tvPtb.setText("0.00");
            // Passes an empty URL with the launcher icon as the placeholder image.
            GlideDisplay.display(rivHead, "", R.mipmap.ic_launcher);
            tvScore.setText("");
            AppLoginControl.clearLogin();
        } else {
            // Appending an empty string turns the score and balance values into text for setText.
            tvScore.setText(data.getMyintegral() + "");
            tvName.setText(data.getNickname());
            tvPtb.setText(data.getPtbcnt() + "");

            // A null or empty mobile counts as unbound; the bound icon shows only when a number
            // exists.
            if (TextUtils.isEmpty(data.getMobile())) {
                ivBindMobile.setVisibility(View.GONE);
                tvBindMobile.setText("未绑定手机");
            } else {
                ivBindMobile.setVisibility(View.VISIBLE);
                tvBindMobile.setText("已绑定手机");
            }

            GlideDisplay.display(rivHead, data.getPortrait(), R.mipmap.ic_launcher);
            LoginControl.saveUserInfo(GsonUtil.getGson().toJson(data));
        }
    }


    /**
     * The invite, download manager, service and settings rows open without a login check; every
     * other row needs loggedIn.
     */
    @OnClick({R.id.ll_login, R.id.ll_yaoqing, R.id.ll_jifen, R.id.ll_down_manager,
            R.id.ll_my_wallet, R.id.ll_my_gift, R.id.ll_my_service, R.id.ll_my_account, R.id.riv_head,
            R.id.ll_my_score_record, R.id.ll_my_setting})
    public void actionClick(View v) {
        switch (v.getId()) {
            // Every gated entry sends a logged-out user to LoginActivity.
            case R.id.ll_jifen:
                if (loggedIn) {
                    PtbExchangeActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.riv_head:
                if (loggedIn) {
                    AccountManageActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_login:
                if (loggedIn) {
                    AccountManageActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_yaoqing:
                // Posts a ShareEvent on the default EventBus instead of opening a screen;
                // whichever subscriber is registered handles it.
                EventBus.getDefault().post(new ShareEvent());
                break;
            case R.id.ll_down_manager:
                DownloadmanagerActivityV8.start(mContext);
                break;
            case R.id.ll_my_wallet:
                if (loggedIn) {
                    MyWalletActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_my_gift:
                if (loggedIn) {
                    MineGiftCouponListActivity.start(mContext, 0);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_my_service:
                ServiceActivity.start(mContext);
                break;
            case R.id.ll_my_account:
                if (loggedIn) {
                    AccountManageActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_my_score_record:
                if (loggedIn) {
                    RecordDetailActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_my_setting:
                SettingActivity.start(mContext);
                break;
        }
    }
}
