/*
 * Supplies the multitype adapter with rows for ChargeRecordListBean.DataBean items. Each row is an
 * IncomeHistoryItem view built in code rather than inflated, and binding hands the whole bean to
 * that view's setRecord.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.ChargeRecordListBean;
import com.quasanex.app.huov7.view.IncomeHistoryItem;

import me.drakeet.multitype.ItemViewProvider;

public class IncomeHistoryViewProvider extends ItemViewProvider<ChargeRecordListBean.DataBean, IncomeHistoryViewProvider.ViewHolder> {


    @NonNull
    @Override
    protected IncomeHistoryViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflater argument goes unused; the view is built directly from the parent's context,
        // and the holder wraps that same instance as its itemView.
        return new ViewHolder(new IncomeHistoryItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChargeRecordListBean.DataBean item) {
        Log.d("logcat", "onBindViewHolder: " + item.toString());
        holder.incomeItem.setRecord(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        IncomeHistoryItem incomeItem;

        /**
         * Keeps the typed view so binding can call setRecord without casting itemView.
         */
        ViewHolder(IncomeHistoryItem incomeItem) {
            super(incomeItem);
            this.incomeItem = incomeItem;
        }
    }
}
