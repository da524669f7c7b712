/*
 * Binds game category entries to a clickable text row. The row at the selected adapter position is
 * painted white on blue, and the others use normal text on light grey. A click stores the row's
 * position and passes it to the ITypeMenuClickListener.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov8.util.ITypeMenuClickListener;

import me.drakeet.multitype.ItemViewProvider;

public class ClassMenuAdapter extends ItemViewProvider<GameClassifyListModel.GameClassify, ClassMenuAdapter.ViewHolder> {

    private ITypeMenuClickListener clickListener;
    /**
     * Shared by all rows. It starts at 0, so the first category is highlighted before any click.
     */
    private int selectedPosition = 0;

    public ClassMenuAdapter(ITypeMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_type_class, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull GameClassifyListModel.GameClassify item) {
        holder.textView.setText(item.getTypename());
        final Context context = holder.itemView.getContext();
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored position and the callback change here and no row is rebound, so
                // the highlight moves only when rows are bound again.
                selectedPosition = holder.getAdapterPosition();
                if (clickListener != null) {
                    clickListener.onTypeMenuClick(selectedPosition);
                }
            }
        });

        // Both branches set colours on every bind because holders are recycled and would otherwise
        // keep the colours of an earlier row.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.bg_blue));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.text_normal));
            holder.textView.setBackgroundColor(Color.parseColor("#ECEFEF"));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
