/*
 * A text button that reflects and starts a game's download through the system DownloadManager.
 * setGameBean stores the game and shows its current state. A tap looks up the game's download link
 * among all downloads: if none exists or the last one failed, a new download is queued; otherwise
 * the download manager screen opens. The label comes from statusText, or reads 下载 when no download
 * is found.
 */
package com.quasanex.app.huov7.view;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;

/**
 * The detail page's download button: a tap hands the game's file to the system DownloadManager,
 * and the button shows that download's state.
 */
public class GameDetailDownView extends TextView {
    /**
     * Null until setGameBean is called; taps are ignored until then.
     */
    private GameBean gameBean;

    public GameDetailDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("下载");
        setOnClickListener(v -> {
            if (gameBean == null) {
                return;
            }
            // The status is read again on every tap rather than cached, so it reflects what
            // DownloadManager holds now.
            int status = findStatus(getContext(), gameBean.getDownlink());
            // A failed download is queued again as a new request, so several entries can exist for
            // the same link.
            if (status < 0 || status == DownloadManager.STATUS_FAILED) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(gameBean.getDownlink()));
                request.setTitle(gameBean.getGamename());
                downloadManager(getContext()).enqueue(request);
                // Updates the label right away, using the status of the request just queued.
                showState();
            } else {
                DownloadmanagerActivityV8.start(getContext());
            }
        });
    }

    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        showState();
    }

    private void showState() {
        // Requires gameBean to be non-null, so call setGameBean before anything that calls
        // showState.
        int status = findStatus(getContext(), gameBean.getDownlink());
        setText(status < 0 ? "下载" : statusText(status));
    }

    /** The state of the latest download of url, or -1 when there is none. */
    private static int findStatus(Context context, String url) {
        // Scans every download in DownloadManager. The last row whose URI equals url sets the
        // status, so the result depends on the cursor's row order. A null url never matches and
        // gives -1.
        int status = -1;
        Cursor cursor = downloadManager(context).query(new DownloadManager.Query());
        while (cursor.moveToNext()) {
            if (url != null && url.equals(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)))) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        }
        // The cursor is closed on the normal path.
        cursor.close();
        return status;
    }

    public static String statusText(int status) {
        switch (status) {
            case DownloadManager.STATUS_RUNNING:
                return "下载中";
            case DownloadManager.STATUS_PAUSED:
                return "已暂停";
            case DownloadManager.STATUS_SUCCESSFUL:
                return "已完成";
            case DownloadManager.STATUS_FAILED:
                return "下载失败";
            default:
                // Covers STATUS_PENDING and any value not listed above.
                return "等待下载";
        }
    }

    /**
     * Looks up the system download service from the given context.
     */
    public static DownloadManager downloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
