/*
 * Pages through the user's messages in a list and marks a message read when its row is tapped. The
 * refresh helper drives getPageData, which writes into the shared items list. MessageViewProvider
 * binds each Message and sends taps to read, which sets the local read flag and redraws only after
 * the server confirms. The list answer and the read answer both re-post the newmsg value as a
 * sticky event, so subscribers that register later still get the latest one.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.MessageListBean;
import com.quasanex.app.huov8.util.FormatCurrentData;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 消息中心: the user's messages (user/msg/list); a tap on an unread one marks it read
 * (user/msg/read). Each answer posts the sticky MessageEvent the red points show.
 */
public class MessageCenterActivity extends ImmerseActivity implements AdvRefreshListener {
    /**
     * PAGE_SIZE is sent as offset and also used to derive the page count, so one constant keeps
     * the two in step.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The same instance goes to the adapter and to resultLoadData, so rows the helper adds become
     * visible.
     */
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    private BaseRefreshLayout refreshHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        ((TextView) findViewById(R.id.tv_titleName)).setText("消息中心");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((RecyclerView) findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(items);
        adapter.register(MessageListBean.Message.class, new MessageViewProvider());
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(int page) {
        HttpParams params = AppApi.getCommonHttpParams("user/msg/list");
        params.put("page", page);
        params.put("offset", PAGE_SIZE);
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("user/msg/list"), new HttpJsonCallBackDialog<MessageListBean>() {
            @Override
            public void onDataSuccess(MessageListBean data) {
                // postSticky replaces the retained event of that type, so a subscriber that
                // registers later still receives the newest value.
                EventBus.getDefault().postSticky(data.getData().getNewmsg());
                // A count of 25 with PAGE_SIZE 10 gives 2.5, which rounds up to 3 pages. The
                // (double) cast avoids integer division, which would give 2 and lose the last five
                // messages.
                refreshHelper.resultLoadData(items, data.getData().getList(), (int) Math.ceil(data.getData().getCount() / (double) PAGE_SIZE));
            }

            @Override
            public void onStatusError(int code, String msg, String json) {
                super.onStatusError(code, msg, json);
                // Both error paths report a null list and a null page count, so every request
                // still ends in resultLoadData.
                refreshHelper.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String detail) {
                super.onFailure(errorNo, strMsg, detail);
                refreshHelper.resultLoadData(items, null, null);
            }
        });
    }

    /**
     * The message passed in is the object held in items, so changing its flag changes what the
     * next bind shows. The flag changes only after a successful answer.
     */
    private void read(final MessageListBean.Message message) {
        HttpParams params = AppApi.getCommonHttpParams("user/msg/read");
        params.put("id", message.getId());
        // Loading display is turned off for this call. The answer is parsed as a MessageListBean
        // so that its newmsg value can be re-posted.
        NetRequest.request(this).setParams(params).setShowLoading(false).execute(AppApi.getUrl("user/msg/read"), new HttpJsonCallBackDialog<MessageListBean>() {
            @Override
            public void onDataSuccess(MessageListBean data) {
                message.setRead(true);
                // The whole list is redrawn because only the message, not its row position, is
                // known here.
                adapter.notifyDataSetChanged();
                EventBus.getDefault().postSticky(data.getData().getNewmsg());
            }
        });
    }

    class MessageViewProvider extends ItemViewProvider<MessageListBean.Message, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it only
            // carries the inflated item_message view.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_message, parent, false)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull final MessageListBean.Message message) {
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.tv_title)).setText(message.getTitle());
            ((TextView) v.findViewById(R.id.tv_time)).setText(FormatCurrentData.format(message.getCreate_time() * 1000L));
            ((TextView) v.findViewById(R.id.tv_content)).setText(message.getContent());
            // GONE rather than INVISIBLE, so a read row gives up the space of the unread marker.
            v.findViewById(R.id.tv_unread).setVisibility(message.isRead() ? View.GONE : View.VISIBLE);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a message that is already read does nothing. The listener is
                    // replaced on every bind, so it refers to the message currently shown in that
                    // recycled row.
                    if (!message.isRead()) {
                        read(message);
                    }
                }
            });
        }
    }
}
