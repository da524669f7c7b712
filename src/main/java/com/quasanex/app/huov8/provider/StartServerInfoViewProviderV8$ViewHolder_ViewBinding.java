/*
 * Connects the two TextView fields of a StartServerInfoViewProviderV8.ViewHolder to views under a
 * source view, and nulls them on unbind. The ids are crossed against the field names: tvTime gets
 * the view with id tv_date and tvServer gets the one with id tv_time, which matches the @BindView
 * ids in the holder.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class StartServerInfoViewProviderV8$ViewHolder_ViewBinding<T extends StartServerInfoViewProviderV8.ViewHolder>
        implements Unbinder {
    protected T holder;

    @UiThread
    public StartServerInfoViewProviderV8$ViewHolder_ViewBinding(T holder, View source) {
        this.holder = holder;

        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvTime'", TextView.class);
        holder.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvServer'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T holder = this.holder;
        // A second unbind finds holder already null and throws, so each binding is cleared at most
        // once.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        holder.tvTime = null;
        holder.tvServer = null;

        this.holder = null;
    }
}
