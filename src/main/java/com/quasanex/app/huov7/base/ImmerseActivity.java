/*
 * Base activity that registers itself with AppManager for its whole life, colours the status bar
 * from Lollipop on, and then calls the initData hook. initData runs inside onCreate after
 * super.onCreate, so a subclass's override runs before the rest of that subclass's own onCreate
 * body.
 */
package com.quasanex.app.huov7.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quasanex.app.huov7.R;
import com.liang530.manager.AppManager;

/**
 * 沉浸式状态栏的基础Activity: the status bar takes the title bar's colour.
 */
public class ImmerseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        AppManager.getInstance().addActivity(this);
        // setStatusBarColor exists only from API 21, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.bg_blue));
        }
        initData();
    }

    protected void initData() {
    }

    public int getStatusBarHeight() {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the manager drops the activity before the platform
        // tears it down.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
