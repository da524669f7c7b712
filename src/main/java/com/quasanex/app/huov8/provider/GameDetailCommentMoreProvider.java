/*
 * Shows a single text row, such as a "more" label under a comment list, and reports taps on it
 * through CommentClickActionListener. The item string is the text shown, and a tap calls
 * onMoreClick only while a listener is held.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;

import me.drakeet.multitype.ItemViewProvider;

public class GameDetailCommentMoreProvider extends ItemViewProvider<String,GameDetailCommentMoreProvider.ViewHolder>{
    public GameDetailCommentMoreProvider() {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_comment_more, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        // The label is the list's string, bound as is.
        holder.tvMore.setText(item);
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener held, a tap does nothing.
                if(listener!=null){
                    listener.onMoreClick();
                }
            }
        });
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more)
        TextView tvMore;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }






    private CommentClickActionListener listener;

    /**
     * Receives taps on the row; it gets no position and no text.
     */
    public interface CommentClickActionListener {
        void onMoreClick();
    }
}
