/*
 * Connects the two view fields of a SpecicalImageAdProvider.ViewHolder to views found under a
 * source view, and clears them again on unbind. The constructor looks each one up by id with
 * findRequiredViewAsType, which throws if the view is absent or of another type.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.NewListGameItem;

public class SpecicalImageAdProvider$ViewHolder_ViewBinding<T extends SpecicalImageAdProvider.ViewHolder>
        implements Unbinder {
    protected T holder;

    @UiThread
    public SpecicalImageAdProvider$ViewHolder_ViewBinding(T holder, View source) {
        this.holder = holder;

        holder.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        holder.newSpecicalAdGameItem = Utils.findRequiredViewAsType(source, R.id.game_item, "field 'newSpecicalAdGameItem'", NewListGameItem.class);
    }

    @Override
    @CallSuper public void unbind() {
        T holder = this.holder;
        // unbind may run only once per binding, because the first call sets holder to null and any
        // later call throws here.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        holder.ivImg = null;
        holder.newSpecicalAdGameItem = null;

        this.holder = null;
    }
}
