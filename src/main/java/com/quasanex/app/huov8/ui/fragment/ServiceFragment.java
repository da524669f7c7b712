/*
 * Shows customer service contact details: phone, WeChat id, QQ number and a WeChat QR image. When
 * the lazy view is created, loadHelpInfo posts an empty base request to system/get_help_info, and
 * on success showHelpInfo fills the views. The click handler then acts on whatever those views and
 * fields hold: it opens a QQ chat with selectedQq, copies the WeChat text or dials the phone text.
 * Before a successful load, these actions use the views' existing text or empty strings.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HelpInfoBean;
import com.quasanex.app.huov7.util.StringUtil;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.L;
import com.liang530.system.BasePhone;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;

public class ServiceFragment extends AutoLazyFragment {

    @BindView(R.id.tv_qq)
    TextView tvQq;

    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_hujiao)
    TextView tvTel;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_qr_tip)
    TextView tvQrTip;

    /**
     * Both fields start empty, which keeps the QQ button inactive until a load supplies a number.
     */
    private String qq="";
    private String selectedQq = "";

    private String serviceType = "2";

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_service);
        initViews();
    }

    private void initViews() {
        loadHelpInfo();
    }

    public void showHelpInfo(HelpInfoBean helpInfoBean){
        if(helpInfoBean!=null){
            // Concatenating with "" shows a null value as the text "null".
            tvTel.setText(""+helpInfoBean.getTel());
            tvWeixin.setText(""+helpInfoBean.getWx());
            // Only the first QQ number is used. With a null or empty array, qq and selectedQq keep
            // their earlier values, which are "" on the first load.
            if(helpInfoBean.getQq()!=null&&helpInfoBean.getQq().length>0) {
                qq = helpInfoBean.getQq()[0];
                selectedQq = helpInfoBean.getQq()[0];
            }
            tvQq.setText(""+qq);
            GlideDisplay.display(ivQr,helpInfoBean.getWx_qr());
            tvQrTip.setText(StringUtil.getHighlightText(mContext,"示例平台", R.color.bg_blue,"（扫码关注或搜索关注示例平台）"));
        }
    }

    private void loadHelpInfo(){
        BaseRequestBean requestBean = new BaseRequestBean();
        // The request carries only the base bean's fields, serialized to JSON, and the callback
        // gets its auth key from the same build.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));

        HttpCallbackDecode<HelpInfoBean> httpCallback = new HttpCallbackDecode<HelpInfoBean>(mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(HelpInfoBean dataInfoBean) {
                handleHelpInfo(dataInfoBean);
            }

            public void handleHelpInfo(HelpInfoBean helpInfoBean){
                if(helpInfoBean!=null){
                    showHelpInfo(helpInfoBean);
                }
            }

            @Override
            public void onFailure(String strMsg, String strDetailMsg) {
                // Failures are only logged, so the views keep whatever they showed before.
                L.e(TAG, strMsg+" "+strDetailMsg);
            }
        };
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    /**
     * One handler serves all three buttons, which are told apart by view id.
     */
    @OnClick({R.id.btn_qq, R.id.btn_copy,R.id.btn_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_qq:
                // Skipped while no QQ number has been loaded.
                if(!TextUtils.isEmpty(selectedQq)){
                    ServiceQqAdapter.openQqChat(mContext,selectedQq);
                }

                break;
            case R.id.btn_copy:
                // Copies the displayed WeChat text with surrounding whitespace trimmed.
                BaseAppUtil.copyToClipboard(mContext,tvWeixin.getText().toString().trim());
                break;
            case R.id.btn_call:
                // Dials whatever text the phone view currently shows, untrimmed.
                BasePhone.callPhone(mContext,tvTel.getText().toString());

                break;

        }
    }

}
