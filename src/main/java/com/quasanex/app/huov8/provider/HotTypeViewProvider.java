/*
 * Shows a game category name as a tag and reports taps on its text to an ITypeMenuClickListener as
 * the adapter position. No category object is passed.
 */
package com.quasanex.app.huov8.provider;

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

/**
 * @ClassName: HotTypeViewProvider
 * @Description: 游戏标签
 */
public class HotTypeViewProvider extends ItemViewProvider<GameClassifyListModel.GameClassify,HotTypeViewProvider.ViewHolder> {

    private ITypeMenuClickListener listener;

    /**
     * May be null; taps are then ignored.
     */
    public HotTypeViewProvider(ITypeMenuClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_hot_type, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull GameClassifyListModel.GameClassify item) {
        holder.tvType.setText(item.getTypename());
        // Only the text view takes the click, not the whole row.
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The position is read when tapped, not captured at bind, so it stays current
                    // after the list shifts; it is -1 if the row has been removed.
                    listener.onTypeMenuClick(holder.getAdapterPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;

        /**
         * The text view is found once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tvType = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }

}
