/*
 * Renders a GetcashRecordListBean.DataBean as a withdrawal-history row. It builds the row as a
 * WithdrawHistoryItem in code rather than inflating a layout. The create and bind callbacks
 * forward to the protected createItemViewHolder and bindHistoryItem. Binding passes the whole
 * record to the item view's setRecord, which decides what is displayed.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.getcash.model.GetcashRecordListBean;
import com.quasanex.app.huov7.view.WithdrawHistoryItem;

import me.drakeet.multitype.ItemViewProvider;

public class WithdrawHistoryViewProvider extends ItemViewProvider<GetcashRecordListBean.DataBean,
        WithdrawHistoryViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected WithdrawHistoryViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createItemViewHolder(inflater, parent);
    }

    @NonNull
    protected WithdrawHistoryViewProvider.ViewHolder createItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // The view gets the parent's context, and no layout parameters are set on it here.
        return new WithdrawHistoryViewProvider.ViewHolder(new WithdrawHistoryItem(parent.getContext()));
    }


    @Override
    protected void onBindViewHolder(@NonNull final WithdrawHistoryViewProvider.ViewHolder holder, @NonNull final GetcashRecordListBean.DataBean record) {
        bindHistoryItem(holder, record);
    }

    protected void bindHistoryItem(@NonNull final WithdrawHistoryViewProvider.ViewHolder holder, @NonNull GetcashRecordListBean.DataBean record) {

        // This provider sets no field of its own; all per-record display is handled by setRecord.
        holder.item.setRecord(record);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the typed view so binding can call setRecord without casting itemView.
         */
        WithdrawHistoryItem item;

        /**
         * The same object becomes both itemView and item, so the two fields always refer to one
         * view.
         */
        ViewHolder(WithdrawHistoryItem item) {
            super(item);
            this.item = item;
        }
    }
}
