/*
 * Renders a PlayBean entry as a row from item_play_list showing icon, game name, server, start
 * time, a count, the first listed type and a description. bind fills the views and then installs
 * fresh click listeners, so a recycled row always acts on the bean it currently shows. The join
 * button picks between opening a QQ chat and joining a QQ group based on qq_type, and shows a
 * toast when the needed value is missing. Tapping the row itself opens PlayDetailActivity with the
 * whole bean.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.adapter.ServiceQqGroupAdapter;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov8.ui.PlayDetailActivity;
import com.game.sdk.log.T;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 游戏item
 */
public class PlayItemViewProvider extends ItemViewProvider {

    /**
     * One formatter per provider instance, shared by every bind call; it shows month, day and time
     * with no year, and the trailing space is part of the output.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm ");

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((ViewHolder) holder, (PlayBeanList.PlayBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View itemView = inflater.inflate(R.layout.item_play_list, parent, false);

        return new ViewHolder(itemView);
    }

    protected void bind(@NonNull ViewHolder holder, @NonNull final PlayBeanList.PlayBean bean) {

        GlideDisplay.display(holder.ivIcon, bean.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(bean.getGamename());
        holder.tvServer.setText(bean.getSername());
        // starttime is in seconds
        String time = null;
        try {
            // Parsing runs before the empty or zero check below; a null, empty or non-numeric
            // starttime throws NumberFormatException, which is caught and leaves time null. For
            // "1500000000" the value becomes 1500000000000 ms before formatting.
            time = dateFormat.format(new Date(Long.parseLong(bean.getStarttime())*1000L));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // An empty or "0" starttime shows nothing; otherwise the formatted time is shown, or
        // nothing if parsing failed.
        if (TextUtils.isEmpty(bean.getStarttime()) || bean.getStarttime().equals("0")
                ) {
            holder.tvTime.setText("");
        } else {
            holder.tvTime.setText(TextUtils.isEmpty(time)?"":time);
        }

        // Prefixing "" makes setText receive a CharSequence; passing an int directly would be read
        // as a string resource id.
        holder.tvNum.setText(""+bean.getDown_cnt());
        // Only the text before the first comma is shown, so "RPG,Action" shows "RPG"; a type
        // without commas is shown whole, and a null or empty type shows nothing.
        holder.tvType.setText(TextUtils.isEmpty(bean.getType())?"":bean.getType().split(",")[0]);
        holder.tvDesc.setText(bean.getSerdesc());
        // bean is final so each listener captures the bean bound now; the listener is replaced on
        // every bind.
        holder.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // qq_type 1: open a QQ chat, 2: join a QQ group by key
                if("1".equals(bean.getQq_type())){
                    // Where no installed app handles the chat link, a toast says so.
                    ServiceQqAdapter.openQqChat(view.getContext(), bean.getQq());
                } else if("2".equals(bean.getQq_type())){
                    // Joining a group needs and_key; when it is empty the same toast appears as
                    // for an unknown qq_type.
                    if(!TextUtils.isEmpty(bean.getAnd_key())){
                        ServiceQqGroupAdapter.joinQqGroup(view.getContext(), bean.getAnd_key());
                    } else {
                        T.show(view.getContext(), "参数为空");
                    }
                } else {
                    // Any qq_type other than "1" or "2", including null, lands here because the
                    // equals calls are made on the literals.
                    T.show(view.getContext(), "参数为空");
                }
            }
        });
        // Tapping the row outside the join button opens the detail screen with the full bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayDetailActivity.start(v.getContext(), bean);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        RoundedImageView ivIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_join)
        TextView tvJoin;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
