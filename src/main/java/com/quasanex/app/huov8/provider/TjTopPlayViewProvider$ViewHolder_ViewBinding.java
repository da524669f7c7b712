/*
 * Connects the single RecyclerView field of a TjTopPlayViewProvider.ViewHolder to the
 * recycler_new_game_book view, and nulls it on unbind. The lookup throws if that view is missing
 * or is not a RecyclerView.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class TjTopPlayViewProvider$ViewHolder_ViewBinding<T extends TjTopPlayViewProvider.ViewHolder>
        implements Unbinder {
    protected T holder;

    @UiThread
    public TjTopPlayViewProvider$ViewHolder_ViewBinding(T holder, View source) {
        this.holder = holder;

        holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_new_game_book, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T holder = this.holder;
        // Once unbind has cleared holder, a repeat call throws instead of silently doing nothing.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        holder.recyclerView = null;

        this.holder = null;
    }
}
