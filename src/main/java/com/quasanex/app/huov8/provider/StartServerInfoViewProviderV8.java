/*
 * Renders a StartServerInfo as a list row with two texts: when the server opens and its name. The
 * adapter's create and bind callbacks forward to the protected createItemViewHolder and
 * bindServerInfo, so subclasses can override those steps. Binding reads starttime as a string and
 * either shows a fixed label or formats it as a month, day and time. The holder's views are wired
 * by ButterKnife through the companion binding class.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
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
import com.quasanex.app.huov7.model.StartServerInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class StartServerInfoViewProviderV8 extends ItemViewProvider<StartServerInfo, StartServerInfoViewProviderV8.ViewHolder> {

    @NonNull
    @Override
    protected StartServerInfoViewProviderV8.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                        @NonNull ViewGroup parent) {
        return createItemViewHolder(inflater, parent);
    }

    @NonNull
    protected StartServerInfoViewProviderV8.ViewHolder createItemViewHolder(@NonNull LayoutInflater inflater,
                                                                          @NonNull ViewGroup parent) {

        // The row is inflated from item_start_server_info_v8 without attaching it, leaving that to
        // the RecyclerView.
        View view = inflater.inflate(R.layout.item_start_server_info_v8, parent, false);
        return new StartServerInfoViewProviderV8.ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull final StartServerInfoViewProviderV8.ViewHolder holder,
                                    @NonNull final StartServerInfo serverInfo) {
        bindServerInfo(holder, serverInfo);
    }

    protected void bindServerInfo(@NonNull final StartServerInfoViewProviderV8.ViewHolder holder,
                                  @NonNull StartServerInfo serverInfo) {
        Context ctx = holder.itemView.getContext();

        // TextUtils.isEmpty also returns true for null, so a null, empty or "0" start time all
        // show the fixed label and never reach parseLong.
        if (TextUtils.isEmpty(serverInfo.getStarttime()) || serverInfo.getStarttime().equals("0")) {
            // 动态开服
            holder.tvTime.setText("动态开服");
        } else {
            // A new formatter is built on each bind. It uses the default locale and time zone and
            // omits the year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
            // starttime is read as seconds and multiplied by 1000 to get the milliseconds Date
            // expects; for example, "3600" becomes 3600000 ms, one hour after the epoch. A
            // non-numeric value makes parseLong throw NumberFormatException.
            Date dt = new Date(Long.parseLong(serverInfo.getStarttime()) * 1000);
            holder.tvTime.setText(simpleDateFormat.format(dt));
        }

        // The server name is shown as given; a null name leaves the TextView empty.
        holder.tvServer.setText(serverInfo.getSername());

    }

    /**
     * These field names are crossed against their ids: tvServer is the tv_time view and tvTime is
     * the tv_date view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvServer;

        @BindView(R.id.tv_date)
        TextView tvTime;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
