/*
 * Renders a ScoreRecordBean as a row from item_score_record showing its time, type and awarded
 * points. The holder looks up its views with findViewById once, when it is created. bind then
 * refills them on every reuse, formatting the seconds-based timestamp with one formatter shared
 * across the provider instance.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.ScoreRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 积分记录
 */
public class ScoreRecordViewProvider extends ItemViewProvider {

    /**
     * Shared by every bind on this provider; it formats in the default locale and time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item) {
        bind((ViewHolder) viewHolder, (ScoreRecordBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View itemView = inflater.inflate(R.layout.item_score_record, parent, false);

        return new ViewHolder(itemView);
    }

    protected void bind(@NonNull ViewHolder holder, @NonNull ScoreRecordBean bean) {
        // create_time is taken as seconds, and the 1000L factor makes the product long, so
        // 1600000000 becomes 1600000000000 ms without int overflow.
        holder.time.setText(dateFormat.format(new Date(bean.getCreate_time()*1000L)));
        holder.title.setText(bean.getType());
        // %s accepts whatever type getGive_integral returns; a value of 50 shows as "+50" followed
        // by the points suffix.
        holder.score.setText(String.format("+%s积分", bean.getGive_integral()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView time;
        TextView score;

        /**
         * Lookups run once per holder here, not in bind; a missing id would leave its field null
         * and make bind throw.
         */
        public ViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.tv_title);
            time = (TextView) v.findViewById(R.id.tv_time);
            score = (TextView) v.findViewById(R.id.tv_score);
        }
    }
}
