/*
 * Shows a game's message list as one row of the outer list by nesting a RecyclerView inside it.
 * Each bind copies the MsgList entries into a new Items list and gives the inner list a vertical
 * layout that won't scroll. It then attaches a fresh MultiTypeAdapter that renders GameBean.Msg
 * entries with ItemGameDetailMsgViewProvider.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov8.model.MsgList;
import com.quasanex.app.huov8.view.widget.RecyDecoration;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GameDetailMsgContainerProvider extends ItemViewProvider<MsgList,GameDetailMsgContainerProvider.ViewHolder>{
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_game_msg_container, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MsgList item) {
        Context context = holder.itemView.getContext();
        // A new Items list is made per bind, so the inner adapter holds its own list rather than
        // the model's.
        Items items = new Items();
        items.addAll(item.getList());
        // Vertical scrolling is turned off so that drag gestures are left to the outer list.
        holder.rvMsg.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh adapter is made on each bind, so a recycled holder shows only the entries of the
        // item it now holds.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.Msg.class, new ItemGameDetailMsgViewProvider());
        holder.rvMsg.setAdapter(adapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rcy_msg)
        RecyclerView rvMsg;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Added once per holder here rather than on bind, because each addItemDecoration call
            // adds another decoration and rebinding would stack the dividers.
            rvMsg.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider));
        }
    }
}
