/*
 * Another "mine" screen on a different layout. It loads the user detail from the user/detail
 * endpoint whenever the fragment is created, shown or refreshed, then keeps the result in
 * userInfo, sets loggedIn and fills the account, balance, score and phone-status views. A failure
 * with code 1002, or a success without data, resets the views and clears the stored login.
 * clickAction reads loggedIn to gate its entries and passes values from userInfo to the exchange
 * and withdraw screens.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.ui.UserChargeRecordActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov8.ui.ScoreToPtbExchangeActivity;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;
import com.quasanex.app.huov8.ui.WithdrawDetailActivity;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.control.LoginControl;
import com.liang530.utils.GlideDisplay;

public class MainMineFragmentYiMi extends AutoLazyFragment {
    /**
     * Holds the last result handed to updateView, or null after a logged-out result. It is set in
     * the same callback that sets loggedIn to true, so whenever loggedIn is true this is non-null,
     * and clickAction relies on that when it reads values from it.
     */
    UserInfoResultBean userInfo;
    private boolean loggedIn;

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_my_t_score)
    TextView tvMyTScore;
    @BindView(R.id.tv_my_score)
    TextView tvMyScore;
    @BindView(R.id.tv_phone_status)
    TextView tvPhoneStatus;
    @BindView(R.id.tv_top)
    TextView tvTop;

    /**
     * Attaches an empty Bundle so getArguments returns a bundle rather than null.
     */
    public static MainMineFragmentYiMi newInstance() {
        Bundle args = new Bundle();
        MainMineFragmentYiMi fragment = new MainMineFragmentYiMi();
        fragment.setArguments(args);
        return fragment;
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

    /**
     * Uses the same request and callback pattern as MainMineFragmentNewV8: an empty
     * BaseRequestBean as JSON, a callback built with this builder's auth key, and setShowTs and
     * the loading options turned off for a silent repeat load.
     */
    public void loadUserInfo() {
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson()
                .toJson(new BaseRequestBean()));

        HttpNoLoginCallbackDecode<UserInfoResultBean> callback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(getActivity(), httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                onUserResult(data);
            }

            public void onUserResult(UserInfoResultBean data) {
                // Null data is treated as logged out.
                loggedIn = data != null;
                updateView(data);
            }

            @Override
            public void onFailure(String errCode, String msg) {
                // Any other error code leaves loggedIn, userInfo and the views unchanged.
                super.onFailure(errCode, msg);

                if ("1002".equals(errCode)) {//1002：未登录
                    loggedIn = false;
                    updateView(null);
                }
            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(), callback);
    }


    private void updateView(UserInfoResultBean data) {
        // Stored before the branch so that a null result also clears userInfo.
        userInfo = data;
        if (data == null) {
            tvAccount.setText("未登录");
            tvPhoneStatus.setText("未绑定手机");
            tvMyTScore.setText("");
            GlideDisplay.display(ivHeader, "", R.mipmap.ic_launcher);
            tvMyScore.setText("");
            AppLoginControl.clearLogin();
        } else {
            tvAccount.setText(data.getNickname());
            // The balance gets a " 元" suffix, so a balance of 12.5 reads "12.5 元"; the score is
            // shown with no suffix.
            tvMyTScore.setText(data.getPtbcnt() + " 元");
            tvMyScore.setText(data.getMyintegral() + "");

            // A null or empty mobile reads as unbound.
            if (TextUtils.isEmpty(data.getMobile())) {
                tvPhoneStatus.setText("未绑定手机");
            } else {
                tvPhoneStatus.setText("已绑定手机");
            }

            GlideDisplay.display(ivHeader, data.getPortrait(), R.mipmap.ic_launcher);
            LoginControl.saveUserInfo(GsonUtil.getGson().toJson(data));
        }
    }

    /**
     * Unlike MainMineFragmentNewV8, this does no top bar resizing; the first load starts once the
     * layout is set.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_mine_yimi);
        loadUserInfo();
    }

    /**
     * The download manager, service, invite and settings entries open without a login check; every
     * other entry needs loggedIn.
     */
    @OnClick({R.id.cl_root, R.id.ll_my_t_score, R.id.ll_score_shop, R.id.ll_my_score,
            R.id.ll_sign, R.id.ll_down_manager, R.id.ll_gift, R.id.ll_invite_friend, R.id.ll_my_service,
            R.id.ll_setting})
    public void clickAction(View v) {
        switch (v.getId()) {
            // Tapping the header opens account management. Every gated entry sends a logged-out
            // user to LoginActivity.
            case R.id.cl_root:
                if (loggedIn) {
                    AccountManageActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_gift:
                if (loggedIn) {
                    MineGiftCouponListActivity.start(mContext, 0);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_down_manager:
                DownloadmanagerActivityV8.start(mContext);
                break;
            case R.id.ll_my_service:
                ServiceActivity.start(mContext);
                break;
            case R.id.ll_sign:
                if (loggedIn) {
                    SignInActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_score_shop:
                if (loggedIn) {
                    // Passes the current score and gold_convert_rate from userInfo, which is
                    // non-null here because loggedIn is true.
                    ScoreToPtbExchangeActivity.start(mContext, userInfo.getMyintegral(), userInfo.getGold_convert_rate());
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_my_t_score:
                if (loggedIn) {
                    // Passes the balance, or 0.0f when userInfo is null.
                    WithdrawDetailActivity.start(mContext, userInfo != null ? userInfo.getPtbcnt() : 0.0f);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_my_score:
                if (loggedIn) {
                    UserChargeRecordActivity.start(mContext, 1);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.ll_invite_friend:
                MakeMoneyActivity.start(mContext);
                break;
            case R.id.ll_setting:
                SettingActivity.start(mContext);
                break;
        }
    }
}
