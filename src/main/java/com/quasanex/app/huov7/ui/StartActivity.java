/*
 * Runs the splash screen. It asks for phone-state and storage permissions, then initializes the
 * SDK whether they are granted or denied. On success a 3-second countdown starts, and the start-up
 * data's splash info is posted on EventBus, where this activity receives it itself. If the splash
 * has an image, the image is shown and the countdown restarts with the splash's time. When the
 * countdown ends or the user taps skip, MainActivity opens and this screen finishes; tapping the
 * image instead opens MainActivity with the splash's game id.
 */
package com.quasanex.app.huov7.ui;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.SplashEvent;
import com.quasanex.app.huov7.model.StartupResultBean;
import com.game.sdk.HuosdkManager;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.log.L;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页欢迎页面开屏页
 */
public class StartActivity extends ImmerseActivity {

    private static final String TAG = StartActivity.class.getSimpleName();

    @BindView(R.id.activity_start)
    RelativeLayout activityStart;

    @BindView(R.id.iv_start_img)
    ImageView ivStartImg;
    @BindView(R.id.tv_jump)
    TextView tvJump;

    /**
     * The single pending countdown. startCountdown replaces it, and it is set to null when the
     * user leaves early.
     */
    private CountDownTimer countDownTimer;
    /**
     * The last splash received from EventBus. It is null until then, and while it is null, taps on
     * the image do nothing.
     */
    private StartupResultBean.SplashInfo splashInfo;
    /**
     * Set when the user leaves early, so onFinish does not open MainActivity a second time.
     */
    private boolean skipped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AileApplication.launchMode = 1;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. The subscriber method is setSplashImage.
        EventBus.getDefault().register(this);

        // Both outcomes call initSdk, so the app goes on whether or not the user grants the
        // permissions.
        AndPermission.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        initSdk();
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                initSdk();
            }
        }).start();

    }

    private void initSdk(){
        HuosdkManager.getInstance().initSdk(this, new OnInitSdkListener(){
            @Override
            public void initSuccess(String code, String msg) {
                L.info(TAG, "初始化成功了");
                // The default countdown starts before the splash event is posted, so the app moves
                // on even when the start-up data has no usable splash.
                onSdkReady();
                // msg carries the start-up data, with the splash to show.
                EventBus.getDefault().post(new SplashEvent(GsonUtil.getGson().fromJson(msg, StartupResultBean.class).getSplash()));
            }

            @Override
            public void initError(String code, String msg) {
                // On failure only a toast appears: no countdown starts, so the screen stays open.
                T.show(StartActivity.this, "初始化失败，请稍后重新打开应用");
            }
        });
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The translucent status flag is used only from KITKAT on, and it is applied again on
        // every resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            BaseAppUtil.setImmersiveStatusBar(getWindow(), true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending ticks and onFinish, which would otherwise call finish and
        // start MainActivity after this activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * sdk初始化完毕
     */
    private void onSdkReady(){
        startCountdown(3);  // 默认3秒
    }

    /**
     * 拿到启动配置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSplashImage(SplashEvent event) {
        // Delivered on the main thread, so showSplash may update views.
        splashInfo = event.splashInfo;
        showSplash();
    }

    @OnClick({R.id.iv_start_img, R.id.tv_jump})
    public void clickAction(View v) {
        switch (v.getId()) {
            case R.id.iv_start_img:
                // Only a non-empty game id other than "0" lets the image open a game. Any other
                // tap on the image is ignored, and the countdown keeps running.
                if (splashInfo != null &&
                        !TextUtils.isEmpty(splashInfo.getGameid()) &&
                        !"0".equals(splashInfo.getGameid())) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                        skipped = true;
                    }

                    finish();
                    MainActivity.startWithGame(mContext, 0, splashInfo.getGameid());
                }
                break;
            case R.id.tv_jump:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                    skipped = true;
                }
                finish();
                MainActivity.start(mContext, 0);
                break;
        }
    }

    private void showSplash() {
        // With no splash or no image, the default 3-second countdown from onSdkReady keeps running
        // untouched.
        if(splashInfo == null || TextUtils.isEmpty(splashInfo.getImg()))return;
        GlideDisplay.display(ivStartImg, splashInfo.getImg(), R.mipmap.app_splash);
        // The label is set from the splash's time, and the countdown then restarts with that same
        // time; for example, 5 gives "5 s 跳过" and a 5000 ms countdown.
        updateSkipText(splashInfo.getTime());
        startCountdown(splashInfo.getTime());
    }

    /**
     * 开始倒计时，跳过广告
     */
    private void startCountdown(int seconds){
        // For example, seconds = 3 gives 3000 ms counted down in 1000 ms ticks. A running countdown
        // is replaced, so only one can open MainActivity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // The division is integer division, so the shown second rounds down: 2999 ms left
                // gives a label of 2.
                updateSkipText((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if(!skipped){
                    finish();
                    MainActivity.start(mContext, 0);
                }
            }
        };

        countDownTimer.start();
    }

    private void updateSkipText(int seconds){
        // For example, seconds 3 gives the label "3 s 跳过".
        tvJump.setText(seconds+" s 跳过");
    }
}
