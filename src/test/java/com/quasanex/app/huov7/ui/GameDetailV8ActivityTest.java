/*
 * Tests GameDetailV8Activity against the API server: the header, a failed and retried load, each
 * tab's list, paging and liking comments, news, sharing, downloading, a new intent for another
 * game and writing a comment from the rating stars. Pages are opened through the activity's own
 * start method and kept in opened so they are torn down after each test; lists are read row by row
 * through their adapters, whose last row is the state row.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov8.ui.CommentActivity;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;
import com.quasanex.app.huov8.ui.PlayDetailActivity;
import com.game.sdk.SdkConstant;

import cn.sharesdk.framework.Platform;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameDetailV8ActivityTest extends ApiTestCase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void destroyPages() {
        // JUnit runs a subclass's @After methods first, so pages are destroyed before ApiTestCase
        // stops the server.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private GameDetailV8Activity open(String gameId) {
        // A bare Activity serves as the caller so start builds its intent the way the app does;
        // that intent is then popped and built.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameDetailV8Activity.start(host, gameId);
        ActivityController<GameDetailV8Activity> c = Robolectric.buildActivity(GameDetailV8Activity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        opened.add(c);
        settle();
        return c.get();
    }

    private void tab(GameDetailV8Activity page, int i) {
        ((ViewGroup) page.tablayout.getChildAt(0)).getChildAt(i).performClick();
        settle();
    }

    /** Row i of the tab's list, bound as the list binds it. */
    private static View row(GameDetailV8Activity page, int tab, int i) {
        return row(page.fragments.get(tab).getView(), R.id.recyclerView, i);
    }

    private static int rows(GameDetailV8Activity page, int tab) {
        return ((RecyclerView) page.fragments.get(tab).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static int fullStars(View stars) {
        int n = 0;
        // Counts how many of the first five star images were made from star_full; the view needs
        // at least five children.
        for (int i = 0; i < 5; i++) {
            n += shadowOf(((ImageView) ((ViewGroup) stars).getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.star_full ? 1 : 0;
        }
        return n;
    }

    private void choose(GameDetailV8Activity page, int option) {
        // Opens the share dialog, then taps the given option in the newest dialog.
        page.findViewById(R.id.iv_gotoMsg).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        settle();
    }

    @Test
    public void showsTheGameHeaderFromGameDetail() {
        GameDetailV8Activity page = open("1");
        assertEquals(View.GONE, page.loadview.getVisibility());
        assertEquals("剑侠传说", text(page, R.id.tv_game_name));
        assertEquals("9594下载 • 454.0MB", text(page, R.id.tv_game_size));
        assertEquals("射击", ((TextView) page.gameTagView.getChildAt(0)).getText().toString());
        assertEquals("动作", ((TextView) page.gameTagView.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_zk_root).getVisibility());
        assertEquals("8.0", text(page, R.id.tv_zekou));
        assertEquals(1, fullStars(page.findViewById(R.id.star_rating)));
        assertEquals("9594人报名", text(page, R.id.tv_sign_up));
        // The new-server row opens PlayDetailActivity with a serialized PlayBean for this game.
        page.findViewById(R.id.rl_new_server_play).performClick();
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(PlayDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1", ((PlayBeanList.PlayBean) play.getSerializableExtra("data")).getGameid());
    }

    @Test
    public void aFailedLoadShowsRetryAndRetryLoads() {
        // A path under the server that the detail request fails on, so loadview shows the
        // STATE_FAIL text.
        SdkConstant.BASE_URL = server.url() + "none/";
        GameDetailV8Activity page = open("1");
        assertEquals("加载失败，点击重试", page.loadview.getText().toString());
        SdkConstant.BASE_URL = server.url();
        // With the address restored, tapping the failure view asks again and the page fills in.
        page.loadview.performClick();
        settle();
        assertEquals(View.GONE, page.loadview.getVisibility());
        assertEquals("剑侠传说", text(page, R.id.tv_game_name));
    }

    @Test
    public void eachTabShowsItsContent() {
        GameDetailV8Activity page = open("1");
        ViewGroup tabs = (ViewGroup) page.tablayout.getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        assertEquals("攻略", ((TextView) tabs.getChildAt(3)).getText().toString());
        // Row 0 of the first tab holds its own list of two items; row 1 carries the comment count
        // and score, and row 2 is the first comment.
        RecyclerView msgs = row(page, 0, 0).findViewById(R.id.rcy_msg);
        assertEquals(2, msgs.getAdapter().getItemCount());
        View top = row(page, 0, 1);
        assertEquals("共15条评论", text(top, R.id.tv_comment_cnt));
        assertEquals("7.9", text(top, R.id.tv_score));
        assertEquals("阿杰", text(row(page, 0, 2), R.id.tv_name));
        // Six rows before any further page, the last being the state row.
        assertEquals(6, rows(page, 0));

        tab(page, 1);
        assertEquals("双线1服", text(row(page, 1, 0), R.id.tv_time));
        // One row per server for this game plus the state row.
        assertEquals(server.filter("servers", s -> s.get("gameid").getAsString().equals("1")).size() + 1, rows(page, 1));

        tab(page, 3);
        assertEquals("剑侠传说攻略第1期", text(row(page, 3, 0), R.id.tv_notice_title));
        // Row 11 is the state row, showing the text LoadViewHelper gives STATE_NO_MORE.
        assertEquals("没有更多了", ((TextView) row(page, 3, 11)).getText().toString());
    }

    @Test
    public void commentsPageAndALikeCounts() {
        login("1");
        GameDetailV8Activity page = open("1");
        // Row 5 is the state row; tapping it asks for page 2 with ten per page, as the request log
        // shows.
        row(page, 0, 5).performClick();
        settle();
        assertTrue(server.requests.contains("game/commentlist?user_token=" + SdkConstant.userToken + "&gameid=1&page=2&offset=10"));
        // Position 5 now holds a comment from page 2 and the list has 16 rows, so the state row is
        // at 15; tapping it loads the last page, leaving 18 rows and the STATE_NO_MORE text at 17.
        assertEquals("夜猫子", text(row(page, 0, 5), R.id.tv_name));
        assertEquals(16, rows(page, 0));
        row(page, 0, 15).performClick();
        settle();
        assertEquals(18, rows(page, 0));
        assertEquals("没有更多了", ((TextView) row(page, 0, 17)).getText().toString());

        // Liking the first comment records user 1 among its likers, and a fresh bind of the row
        // shows the selected icon.
        row(page, 0, 2).findViewById(R.id.iv_zan).performClick();
        settle();
        assertEquals("[\"1\"]", server.find("comments", "gc_id", "1").get("likers").toString());
        ImageView zan = row(page, 0, 2).findViewById(R.id.iv_zan);
        assertEquals(R.mipmap.game_icon_zan_selected, shadowOf(zan.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aNewsRowOpensItsArticle() {
        GameDetailV8Activity page = open("1");
        tab(page, 3);
        row(page, 3, 0).performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL is built with AppApi.getUrl, as the app builds it.
        assertEquals(AppApi.getUrl("news/webdetail/101"), web.getStringExtra("url"));
    }

    @Test
    public void theNewsButtonListsTheGamesNews() {
        GameDetailV8Activity page = open("1");
        page.findViewById(R.id.rl_charge).performClick();
        NewsListActivity news = next(page, NewsListActivity.class);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void shareChoicesReachTheShareSdkAndCopyCopiesTheLink() {
        login("1");
        GameDetailV8Activity page = open("1");
        // Platform.shared is static and collects every share, so it is emptied first.
        Platform.shared.clear();
        int[] options = {R.id.tv_share_sina, R.id.tv_share_wechat, R.id.tv_share_moments, R.id.tv_share_qq, R.id.tv_share_qzone};
        for (int option : options) {
            choose(page, option);
        }
        // Logged in as user 1, the shared link carries uid=1; each recorded share is the platform
        // name followed by its fields joined with |.
        String link = server.url() + "share/100?uid=1";
        String what = " 游戏盒子|好玩的游戏都在这里，快来一起玩！|" + link + "|" + link;
        assertEquals(Arrays.asList("SinaWeibo" + what, "Wechat" + what, "WechatMoments" + what, "QQ" + what, "QZone" + what),
                Platform.shared);

        // Copy puts only the link on the clipboard and shows a toast.
        choose(page, R.id.tv_share_copy);
        ClipboardManager cm = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoShareInfoTheToastSaysSo() {
        // Unlike the test above this one does not log in; choosing a platform then only toasts and
        // nothing reaches Platform.shared.
        GameDetailV8Activity page = open("1");
        Platform.shared.clear();
        choose(page, R.id.tv_share_wechat);
        assertEquals("暂未获取到分享信息，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(Platform.shared.isEmpty());
    }

    @Test
    public void theDownloadButtonStartsADownloadTheManagerLists() {
        GameDetailV8Activity page = open("1");
        assertEquals("下载", text(page, R.id.gameDetailDownView));
        // The first tap queues a download whose URI is the game's APK on the server and changes
        // the button text; a second tap opens the download manager screen.
        page.gameDetailDownView.performClick();
        DownloadManager dm = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor download = dm.query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        assertEquals(server.url() + "down/game1.apk", download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertEquals("等待下载", text(page, R.id.gameDetailDownView));

        page.gameDetailDownView.performClick();
        DownloadmanagerActivityV8 manager = next(page, DownloadmanagerActivityV8.class);
        ListView list = manager.findViewById(R.id.lv_download);
        // Built straight from the adapter, so the item need not be laid out.
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("剑侠传说", text(item, android.R.id.text1));
        assertEquals("等待下载", text(item, android.R.id.text2));
    }

    @Test
    public void aNewIntentRebuildsThePageForTheOtherGame() {
        GameDetailV8Activity page = open("1");
        // Delivers a new intent for game 2 to the same activity, which must then show game 2's
        // header, comment count and news.
        opened.get(0).newIntent(new Intent(page, GameDetailV8Activity.class).putExtra("gameId", "2"));
        settle();
        assertEquals("星际远征", text(page, R.id.tv_game_name));
        assertEquals("共1条评论", text(row(page, 0, 1), R.id.tv_comment_cnt));
        tab(page, 3);
        assertEquals("星际远征入门攻略", text(row(page, 3, 0), R.id.tv_notice_title));
    }

    @Test
    public void aTouchedRateWritesACommentThatThenShowsInTheList() {
        login("1");
        GameDetailV8Activity page = open("1");
        View stars = row(page, 0, 1).findViewById(R.id.touch_star_rating);
        // An ACTION_UP at (1, 1), at the stars' left edge, gives a one-star rating and opens
        // CommentActivity with it.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        CommentActivity write = next(page, CommentActivity.class);
        assertEquals(1, fullStars(write.findViewById(R.id.star_rating)));
        ((TextView) write.findViewById(R.id.et_content)).setText("很好玩");
        write.findViewById(R.id.btn_submit).performClick();
        settle();
        // Submitting finishes the writer, and the new comment with its one star becomes the first
        // comment row of the detail page.
        assertTrue(write.isFinishing());
        View first = row(page, 0, 2);
        assertEquals("玩家小明", text(first, R.id.tv_name));
        assertEquals(1, fullStars(first.findViewById(R.id.star_rating)));
    }
}
