/*
 * Invite-friends page. When the view is lazily created, it registers for EventBus, sets up a list
 * over items and starts two independent requests: invite/list fills the count-and-earnings line
 * and the friend rows, and share/detail stores shareInfo for later. Tapping tv_share opens the
 * share option dialog, and onShareOptionEvent uses shareInfo either to copy the link or to build a
 * ShareDataEvent for one platform. Events arrive only between registration and onDestroyViewLazy.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.InviteListBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareOptionEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.quasanex.app.huov8.provider.InviteFriendViewProvider;
import com.quasanex.app.huov8.view.ShareOptionDialogUtil;
import com.game.sdk.SdkConstant;
import com.game.sdk.log.T;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 邀请好友: the friends the user invited, what they earned the user, and the invite share.
 */
public class MainMakeMoneyFragment extends AutoLazyFragment {
    /**
     * This array is indexed by event type minus one, so its order fixes what types 1 to 5 mean: 1
     * is SinaWeibo, 2 Wechat, 3 WechatMoments, 4 QQ and 5 QZone.
     */
    private static final String[] PLATFORMS = {SinaWeibo.NAME, Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.rv_invite)
    RecyclerView rvInvite;
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * Null until share/detail succeeds with data, and set back to null if a later success carries
     * none; every share option checks it first.
     */
    private ShareResultBean.DateBean shareInfo;

    public static MainMakeMoneyFragment newInstance() {
        return new MainMakeMoneyFragment();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_make_money);
        EventBus.getDefault().register(this);
        adapter = new MultiTypeAdapter(items);
        adapter.register(InviteListBean.Friend.class, new InviteFriendViewProvider());
        rvInvite.setLayoutManager(new LinearLayoutManager(mContext));
        rvInvite.setAdapter(adapter);
        // The two loads don't depend on each other, so their replies may arrive in either order.
        loadInvites();
        loadShareInfo();
    }

    @OnClick(R.id.tv_share)
    public void onClick() {
        // Nothing is shared here; the share itself happens in onShareOptionEvent once a
        // ShareOptionEvent arrives.
        new ShareOptionDialogUtil().show(getActivity());
    }

    @Override
    protected void onDestroyViewLazy() {
        // Unregistering before the view goes stops events from reaching a fragment whose views and
        // list are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyViewLazy();
    }

    private void loadInvites() {
        NetRequest.request(this).setParams(AppApi.getCommonHttpParams("invite/list"))
                .get(AppApi.getUrl("invite/list"), new HttpJsonCallBackDialog<InviteListBean>() {
                    @Override
                    public void onDataSuccess(InviteListBean data) {
                        // This stops on missing data, or when tvInviteCount is null, so a reply
                        // that arrives after the views are released changes nothing.
                        if (data == null || data.getData() == null || tvInviteCount == null) {
                            return;
                        }
                        // For example, a count of 3 and a sum of 15 read "已邀请3位好友，共获得15元".
                        tvInviteCount.setText("已邀请" + data.getData().getCount() + "位好友，共获得" + data.getData().getSum() + "元");
                        // items is the adapter's own list, so it is refilled in place and the
                        // adapter is then notified.
                        items.clear();
                        items.addAll(data.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void loadShareInfo() {
        HttpParams params = AppApi.getCommonHttpParams("share/detail");
        // The share details are requested for SdkConstant.HS_APPID, not for any one game.
        params.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this).setParams(params).setShowLoading(false)
                .get(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {
                    @Override
                    public void onDataSuccess(ShareResultBean data) {
                        shareInfo = data == null ? null : data.getData();
                    }

                    // The empty override means a status error only leaves shareInfo as it was.
                    @Override
                    public void onStatusError(int status, String msg, String json) {
                        // The invite list already says why (e.g. not logged in).
                    }
                });
    }

    /** A choice in the share dialog: 1-5 share the invite link to a platform, 6 copies it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareOptionEvent(ShareOptionEvent event) {
        // The null check comes first, so no option, copying included, works before the share
        // details arrive.
        if (shareInfo == null) {
            T.show(mContext, "暂未获取到分享信息，请稍后再试");
        } else if (event.type == 6) {
            BaseAppUtil.copyToClipboard(mContext, shareInfo.getUrl());
            T.show(mContext, "链接已复制到剪贴板");
        } else if (event.type >= 1 && event.type <= 5) {
            ShareDataEvent share = new ShareDataEvent();
            share.title = shareInfo.getTitle();
            share.text = shareInfo.getSharetext();
            share.url = shareInfo.getUrl();
            // The same URL serves as both the link and the title link.
            share.titleUrl = shareInfo.getUrl();
            // For type 4, PLATFORMS[3] gives QQ.NAME.
            share.platform = PLATFORMS[event.type - 1];
            share.imageResId = R.mipmap.ic_launcher;
            ShareUtil.setShareSource("邀请好友");
            new ShareUtil().share(mContext.getApplicationContext(), share, null);
        }
    }
}
