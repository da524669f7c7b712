/*
 * Lists every download that the system DownloadManager returns, one row per entry with its title
 * and a status text. The list is rebuilt in onResume rather than in onCreate, so coming back to
 * the screen shows states that changed while it was hidden. When the query yields no rows, the
 * empty view set in onCreate is shown instead.
 */
package com.quasanex.app.huov8.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.view.GameDetailDownView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载管理: the downloads the system DownloadManager holds, each with its state.
 */
public class DownloadmanagerActivityV8 extends ImmerseActivity {
    private ListView lvDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_manager);
        ((TextView) findViewById(R.id.tv_titleName)).setText("下载管理");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        lvDownload = findViewById(R.id.lv_download);
        // The empty view is set once here and is shown whenever the adapter built in onResume has
        // no rows.
        lvDownload.setEmptyView(findViewById(R.id.tv_empty));
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Map<String, String>> rows = new ArrayList<>();
        // An empty Query sets no id or status filter, so every entry visible to this query is
        // listed.
        Cursor cursor = GameDetailDownView.downloadManager(this).query(new DownloadManager.Query());
        while (cursor.moveToNext()) {
            Map<String, String> row = new HashMap<>();
            row.put("title", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)));
            // GameDetailDownView.statusText turns the numeric COLUMN_STATUS value into display
            // text. The keys "title" and "state" must match the from-array given to the
            // SimpleAdapter below.
            row.put("state", GameDetailDownView.statusText(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))));
            rows.add(row);
        }
        // The cursor is closed once its rows are copied into maps, because the adapter only holds
        // the plain list.
        cursor.close();
        lvDownload.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "state"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadmanagerActivityV8.class);
        context.startActivity(intent);
    }
}
