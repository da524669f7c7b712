/*
 * Exchanges points for T coins. start passes the user's point balance and the number of points per
 * coin. onCreate shows both, and a text watcher recomputes the point cost whenever the amount
 * field changes. The submit button reads the same field through getInputNumber, rejects amounts
 * that are not positive, and posts the coin count to discount_account/user_account_exchange. A
 * non-null result shows a success message and closes the screen, while a failure shows the
 * server's message.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.ResultExchange;
import com.quasanex.app.huov8.model.ScoreExchangeRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

/**
 * 功能：积分兑换
 */
public class ScoreToPtbExchangeActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_ratio)
    TextView tvScoreRatio;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_score_need)
    TextView tvScoreNeed;

    /**
     * The point balance, the cost of the current input, and the points needed per coin. All three
     * are read from intent extras, with 0 as the default.
     */
    private int myIntegral;
    private int needIntegral;
    private int goldConvertRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptb_score_exchange);
        ButterKnife.bind(this);
        tvTitleName.setText("兑换 T 币");

        myIntegral = getIntent().getIntExtra("myintegral", 0);
        needIntegral = getIntent().getIntExtra("needIntegral", 0);
        goldConvertRate = getIntent().getIntExtra("gold_convert_rate",0);

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cost is the typed coin count times the rate. With a rate of 100, typing 5
                // shows 500积分, and cleared or invalid text gives 0.
                needIntegral = getInputNumber() * goldConvertRate;
                tvScoreNeed.setText(needIntegral + "积分");
            }
        });

        tvScore.setText(myIntegral + "");

        // Shows the rate as points per single coin, for example "(100积分=1 T 币)" when the rate is
        // 100.
        tvScoreRatio.setText(String.format("(%s积分=1 T 币)",goldConvertRate));
    }

    /**
     * Returns 0 for empty text and for any text that parseInt rejects, such as "abc" or a number
     * beyond the int range, so callers never receive an exception.
     */
    private int getInputNumber() {
        int num = 0;
        String numStr = etNum.getText().toString();
        if (!TextUtils.isEmpty(numStr)) {
            try {
                num = Integer.parseInt(numStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return num;
    }

    /**
     * Both ids share this handler, so the switch on the view id chooses the action.
     */
    @OnClick({R.id.iv_titleLeft,R.id.btn_submit})
    public void clickAction(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_submit:
                final int num = getInputNumber();
                // This check also catches the 0 that getInputNumber returns for empty or invalid
                // input.
                if(num <= 0){
                    T.show(mContext,"请输入正确的积分");
                    return;
                }

                ScoreExchangeRequestBean requstBean = new ScoreExchangeRequestBean();
                // Only the coin count is sent. The point cost shown on screen is not part of the
                // request.
                requstBean.setPtbcnt(num);
                HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requstBean));

                // The auth key comes from the same builder whose params are posted below.
                HttpCallbackDecode<ResultExchange> callback = new HttpCallbackDecode<ResultExchange>(mActivity,
                        httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(ResultExchange data) {
                        handleExchange(data);
                    }

                    public void handleExchange(ResultExchange resultExchange) {
                        // A null result neither shows the success message nor closes the screen.
                        if(null != resultExchange){
                            T.show(mContext,"兑换成功");
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        L.log(TAG, String.format("code: %s ; msg: %s", code, msg));
                        T.show(mContext, msg);
                    }
                };

                callback.setShowTs(true);
                callback.setLoadingCancel(false);
                // Unlike the two list screens, this request turns setShowLoading on, and it leaves
                // setLoadingCancel off.
                callback.setShowLoading(true);
                RxVolley.post(AppApi.getUrl("discount_account/user_account_exchange"), httpParamsBuild.getHttpParams(), callback);
                break;
        }
    }

    /**
     * The second argument is stored under "gold_convert_rate" and read back as goldConvertRate.
     */
    public static void start(Context context,int myIntegral,int ptbConvertRate ) {
        Intent intent = new Intent(context, ScoreToPtbExchangeActivity.class);
        intent.putExtra("myintegral", myIntegral);
        intent.putExtra("gold_convert_rate",ptbConvertRate);
        context.startActivity(intent);
    }
}
