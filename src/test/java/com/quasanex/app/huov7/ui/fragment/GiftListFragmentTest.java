/*
 * Tests the gift tab of game 1's detail page: the rows, opening a gift's detail, getting a code,
 * copying one already got, and the server's refusals. giftTab() opens the page, switches to the
 * third tab and keeps the page controller and the gift list in fields; row() and apply() read and
 * click rows of that list. Every test must call giftTab(), since the @After method destroys the
 * controller it stored.
 */
package com.quasanex.app.huov7.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GiftListFragmentTest extends ApiTestCase {
    /**
     * Set by giftTab() and destroyed after each test.
     */
    private ActivityController<GameDetailV8Activity> opened;
    /**
     * The GiftListFragment's recyclerView, found after the tab switch.
     */
    private RecyclerView list;

    @After
    public void destroyPage() {
        opened.pause().stop().destroy();
    }

    /** Game 1's detail page on its 礼包 tab. */
    private GameDetailV8Activity giftTab() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameDetailV8Activity.start(host, "1");
        opened = Robolectric.buildActivity(GameDetailV8Activity.class, shadowOf(host).getNextStartedActivity()).setup();
        settle();
        ((ViewGroup) ((ViewGroup) opened.get().findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(2).performClick();
        settle();
        // Only the fragment on that tab is a GiftListFragment; if none is attached, list stays
        // null.
        for (Fragment f : opened.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftListFragment) {
                list = ((GiftListFragment) f).recyclerView;
            }
        }
        return opened.get();
    }

    private View row(int i) {
        return row(list, i);
    }

    /**
     * Clicks the row's tv_apply button and settles so the server's reply is handled before the
     * caller asserts.
     */
    private void apply(int i) {
        row(i).findViewById(R.id.tv_apply).performClick();
        settle();
    }

    @Test
    public void theTabListsTheGamesGiftsAndARowOpensItsDetail() {
        GameDetailV8Activity page = giftTab();
        // Game 1 has four gifts; logged out, row 1 shows counts 2 and 3 and the 领取 label.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("新手礼包", text(row(0), R.id.tv_gift_name));
        assertEquals("钻石x100，金币x5000", text(row(0), R.id.tv_gift_content));
        assertEquals("2", text(row(1), R.id.tv_gift_get_count));
        assertEquals("3", text(row(1), R.id.tv_gift_totle_count));
        assertEquals("领取", text(row(1), R.id.tv_apply));
        // Clicking the row itself, not its button, opens the detail; row 2 carries giftId 3.
        row(2).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(GiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("giftId"));
    }

    @Test
    public void gettingAGiftShowsItsCodeAndTheCountGoesDown() {
        login("1");
        giftTab();
        // Getting row 0 pops a dialog with the code XS1A01; the row's button switches to 复制 and
        // its count reads 2.
        apply(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("XS1A01", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("复制", text(row(0), R.id.tv_apply));
        assertEquals("2", text(row(0), R.id.tv_gift_get_count));
        // The dialog's positive button puts the code on the clipboard.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("XS1A01", clipboard());
    }

    @Test
    public void gettingItAgainOrWithNoneLeftShowsTheServersMessage() {
        // The list is loaded before login, so row 1 still offers 领取; clicking it after login
        // reaches the server, which answers that it was already got. Row 2 has no codes left, and
        // row 1 keeps its 领取 label after the refusal.
        giftTab();
        login("1");
        apply(1);
        assertEquals("您已领取过该礼包", ShadowToast.getTextOfLatestToast());
        apply(2);
        assertEquals("礼包已领完", ShadowToast.getTextOfLatestToast());
        assertEquals("领取", text(row(1), R.id.tv_apply));
    }

    @Test
    public void gettingAGiftLoggedOutOpensLogin() {
        GameDetailV8Activity page = giftTab();
        apply(0);
        // Logged out, getting a gift starts an intent with the login action, and gift 1 still
        // holds its three codes, so nothing was taken.
        assertEquals(HttpCallbackDecode.ACTION_LOGIN, shadowOf(page).getNextStartedActivity().getAction());
        assertEquals(3, server.find("gifts", "giftid", "1").getAsJsonArray("codes").size());
    }

    @Test
    public void aGotCodeIsCopied() {
        login("1");
        giftTab();
        // Logged in as user 1, row 1 already shows 复制; clicking it copies its code MR1B00.
        assertEquals("复制", text(row(1), R.id.tv_apply));
        apply(1);
        assertEquals("MR1B00", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the text of the primary clip's first item from the page's clipboard.
     */
    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) opened.get().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
