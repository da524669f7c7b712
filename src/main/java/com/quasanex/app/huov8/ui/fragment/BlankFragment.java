/*
 * Inflates fragment_blank in onCreateViewLazy and does nothing more; it holds no data or state and
 * handles no clicks.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;

public class BlankFragment extends AutoLazyFragment {

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_blank);
    }

}
