/*
 * Opens a web page in an in-app web view under a title bar. start builds the full address from the
 * url and request params and passes it in the Intent with the title; onCreate reads both back and
 * loads the page.
 */
package com.quasanex.app.huov7.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.kymjs.rxvolley.client.HttpParams;

/**
 * The site's charge page in a web view; the page itself takes the order and the payment.
 */
public class ChargeActivityForWap extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * params: what the page is opened with; null opens it with the user's session only.
     */
    public static void start(Context context, String url, String title, HttpParams params) {
        // With no params given, the app's common params for this url are used.
        if (params == null) {
            params = AppApi.getCommonHttpParams(url);
        }
        Intent intent = new Intent(context, ChargeActivityForWap.class);
        // The params are appended as text, so whatever getUrlParams returns becomes part of the
        // loaded address.
        intent.putExtra("url", url + params.getUrlParams());
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_wap);
        ButterKnife.bind(this);
        tvTitleName.setText(getIntent().getStringExtra("title"));
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link loads inside this web view instead of passing them to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.iv_titleLeft)
    public void onBack() {
        finish();
    }
}
