/*
 * Shows one "play together" entry passed in through the intent. onCreate reads the serialized
 * PlayBean under "data", sets up the WebView and requests "gameserver/detail". On success the HTML
 * description goes into the WebView, and showDetail fills the icon, names, start time, download
 * count and first type. A missing payload swaps the content for the empty view. The buttons use
 * playBean from the intent, not the fetched detail, to open the game page or a QQ chat or group.
 */
package com.quasanex.app.huov8.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.adapter.ServiceQqGroupAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov7.model.PlayDetailBean;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.util.StringUtil;
import com.game.sdk.log.T;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlayDetailActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * This is set only from the intent in onCreate. loadDetail and onClick dereference it without
     * a null check, so the screen has to be opened through start or with a PlayBean under "data".
     */
    private PlayBeanList.PlayBean playBean;
    /**
     * The pattern ends with a space, so formatted times carry a trailing blank; it formats in the
     * device's default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm ");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playtogether_detail);
        ButterKnife.bind(this);
        playBean = (PlayBeanList.PlayBean) getIntent().getSerializableExtra("data");
        tvTitleName.setText("一起玩");
        initWebView();
        loadDetail();
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setAppCacheEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webView.requestFocusFromTouch();
        // Non-web schemes, e.g. "tel:", are handed to Android with ACTION_VIEW, and true is
        // returned so the WebView does not load them. URLs containing http, https or ftp return
        // false and load in place. The test looks for the scheme text anywhere in the URL, so a
        // custom-scheme link that embeds "http:" in its query stays in the WebView.
        webView.setWebViewClient(new WebViewClient() {
            // 非 http/https/ftp 链接交给系统处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean override = false;
                if (!url.contains("http:") && !url.contains("https:") && !url.contains("ftp:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the scheme, a toast is shown instead of letting
                        // ActivityNotFoundException escape.
                        T.show(mContext, "没有可以打开该链接的应用");
                    }
                    override = true;
                }
                return override;
            }
        });
        webView.setBackgroundColor(Color.TRANSPARENT);//背景透明
        webView.getBackground().setAlpha(0);
    }

    private void loadDetail() {
        HttpParams params = AppApi.getCommonHttpParams("gameserver/detail");
        // When serid is 0 the request is keyed by gameid; otherwise it is keyed by the server id.
        if(playBean.getSerid() == 0){
            params.put("gameid", playBean.getGameid());
        }else {
            params.put("id", playBean.getSerid());
        }
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("gameserver/detail"), new HttpJsonCallBackDialog<PlayDetailBean>() {//网络请求
            @Override
            public void onDataSuccess(PlayDetailBean data) {
                // Either a null body or a null data object counts as empty: the whole content
                // block is hidden and tvEmptyView is shown instead.
                if(data == null || data.getData() == null){
                    llContent.setVisibility(View.GONE);
                    tvEmptyView.setVisibility(View.VISIBLE);

                }else {
                    StringUtil.loadHtml(webView, data.getData().getActivity_desc());
                    showDetail(data.getData());//成功后处理
                }
            }
        });
    }

    private void showDetail(PlayDetailBean.Data data) {
        GlideDisplay.display(ivIcon, data.getIcon(), R.mipmap.icon_load);
        tvGameName.setText(data.getGamename());
        tvServer.setText(data.getSername());
        String time = null;
        try {
            // starttime is treated as seconds and multiplied by 1000 for Date, e.g. "1500000000"
            // becomes 1500000000000 ms. An empty, null or non-numeric string throws
            // NumberFormatException, which leaves time null.
            time = dateFormat.format(new Date(Long.parseLong(data.getStarttime()) * 1000L));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // An empty or "0" start time shows blank; a failed parse of any other value also falls
        // back to blank through the null check.
        if(TextUtils.isEmpty(data.getStarttime()) ||
                data.getStarttime().equals("0")){
            tvTime.setText("");
        }else {
            tvTime.setText(TextUtils.isEmpty(time)? "" : time);
        }
        tvNum.setText(data.getDown_cnt() + "");
        // Only the first comma-separated type is shown, e.g. "RPG,Action" shows "RPG".
        tvType.setText(TextUtils.isEmpty(data.getType())? "" : data.getType().split(",")[0]);
    }

    public static void start(Context mContext, PlayBeanList.PlayBean data) {
        Intent intent = new Intent(mContext, PlayDetailActivity.class);
        intent.putExtra("data", data);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_download, R.id.tv_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_download:
                // Opens the game detail by the gameid from the intent's PlayBean, converted to a
                // string.
                GameDetailV8Activity.start(this, playBean.getGameid() + "");
                break;
            case R.id.tv_join:
                // qq_type "1" opens a chat with getQq, and "2" joins a group by and_key. Any other
                // value, including null, shows the empty-parameter toast.
                if("1".equals(playBean.getQq_type())){
                    // 跳转QQ
                    ServiceQqAdapter.openQqChat(mContext, playBean.getQq());
                }else if("2".equals(playBean.getQq_type())){
                    //加入QQ群
                    if(!TextUtils.isEmpty(playBean.getAnd_key())){
                        ServiceQqGroupAdapter.joinQqGroup(mContext, playBean.getAnd_key());
                    }else {
                        T.show(mContext, "参数为空");
                    }
                }else {
                    T.show(mContext, "参数为空");
                }

                break;
        }
    }
}
