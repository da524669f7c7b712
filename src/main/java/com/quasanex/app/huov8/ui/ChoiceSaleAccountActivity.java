/*
 * Shows the sale form for one account, prefilled from its intent, and posts the entered values as
 * a sale. start packs the values into extras; onCreate reads them back into the title, labels,
 * fields and image; onClick either closes the screen or sends the sale and, on success, opens the
 * user's sales and closes.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.ResultBean;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;

import java.util.ArrayList;

/**
 * 出售小号：the sale form for one account; mode 1 edits the sale id.
 */
public class ChoiceSaleAccountActivity extends ImmerseActivity implements View.OnClickListener {
    /**
     * Kept as fields because onClick reads their text when submitting.
     */
    private EditText etServer;
    private EditText etPrice;
    private EditText etTitle;
    private EditText etDescription;

    /**
     * Use this rather than a bare intent: onCreate and onClick read each extra by these exact
     * keys, and a missing one reads back as 0 or null.
     */
    public static void start(Context context, int mode, String mgMemId, int id, String gameid, String gamename,
                             String memId, String nickname, String servername, float totalPrice, String title,
                             String description, ArrayList<String> images) {
        Intent intent = new Intent(context, ChoiceSaleAccountActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("mg_mem_id", mgMemId);
        intent.putExtra("id", id);
        intent.putExtra("gameid", gameid);
        intent.putExtra("gamename", gamename);
        intent.putExtra("nickname", nickname);
        intent.putExtra("servername", servername);
        intent.putExtra("total_price", totalPrice);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putStringArrayListExtra("images", images);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_sale_account);
        // Mode 1 titles the screen for editing; any other value, including a missing extra, gives
        // the new-sale title.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_titleName)).setText(intent.getIntExtra("mode", 0) == 1 ? "修改出售信息" : "出售小号");
        ((TextView) findViewById(R.id.tv_game_name)).setText(intent.getStringExtra("gamename"));
        ((TextView) findViewById(R.id.tv_nickname)).setText(intent.getStringExtra("nickname"));
        etServer = (EditText) findViewById(R.id.et_server);
        etPrice = (EditText) findViewById(R.id.et_price);
        etTitle = (EditText) findViewById(R.id.et_title);
        etDescription = (EditText) findViewById(R.id.et_description);
        etServer.setText(intent.getStringExtra("servername"));
        // 0 is the default and the value new sales pass, so a non-positive price leaves the field
        // empty for the user to type; 12.5f shows as "12.5".
        float price = intent.getFloatExtra("total_price", 0);
        etPrice.setText(price > 0 ? String.valueOf(price) : "");
        etTitle.setText(intent.getStringExtra("title"));
        etDescription.setText(intent.getStringExtra("description"));
        ArrayList<String> images = intent.getStringArrayListExtra("images");
        ImageView ivImage = (ImageView) findViewById(R.id.iv_image);
        // Only the first image is shown; null or an empty list hides the view, and checking
        // visibility before get(0) keeps that call from running on them.
        ivImage.setVisibility(images == null || images.isEmpty() ? View.GONE : View.VISIBLE);
        if (ivImage.getVisibility() == View.VISIBLE) {
            GlideDisplay.display(ivImage, images.get(0), R.mipmap.icon_load);
        }
        findViewById(R.id.iv_titleLeft).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the submit button have this listener, so any other id here means
        // submit.
        if (v.getId() == R.id.iv_titleLeft) {
            finish();
            return;
        }
        HttpParams params = AppApi.getCommonHttpParams("deal/account/sell");
        // A new sale sends id 0 as is; an edit sends the sale's own id.
        params.put("id", getIntent().getIntExtra("id", 0));
        params.put("mg_mem_id", getIntent().getStringExtra("mg_mem_id"));
        params.put("gameid", getIntent().getStringExtra("gameid"));
        params.put("servername", etServer.getText().toString());
        // The price is sent as the typed text, so an empty field sends an empty string.
        params.put("total_price", etPrice.getText().toString());
        params.put("title", etTitle.getText().toString());
        params.put("description", etDescription.getText().toString());
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("deal/account/sell"), new HttpJsonCallBackDialog<ResultBean>() {
            @Override
            public void onDataSuccess(ResultBean data) {
                // On success the user is told the sale awaits review, taken to their sales list,
                // and this form is finished so back does not return to it.
                T.show(mContext, "已提交，等待审核");
                MySaleActivity.start(mContext);
                finish();
            }
        });
    }
}
