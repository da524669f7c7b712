/*
 * Stores the search keywords as one JSON array string in a private preferences file. addHistory
 * reads the list, moves or adds the keyword at the front and writes it back. getHistoryList parses
 * that string, and clearHistory removes it.
 */
package com.quasanex.app.huov7.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏搜索历史: kept in SharedPreferences, newest first, each keyword once.
 */
public class SearchGameHistoryUtil {
    private static final String KEY = "history";
    private final SharedPreferences sp;

    private SearchGameHistoryUtil(Context context) {
        sp = context.getSharedPreferences("search_game_history", Context.MODE_PRIVATE);
    }

    /**
     * Every call returns a new object, but all of them use the same preferences file, so they see
     * the same history.
     */
    public static SearchGameHistoryUtil getInstance(Context context) {
        return new SearchGameHistoryUtil(context);
    }

    public void addHistory(String keyword) {
        List<String> list = getHistoryList();
        // remove takes out the earlier copy before the keyword is put first. For example,
        // ["a","b","c"] plus "b" becomes ["b","a","c"]. Nothing limits how long the list grows.
        list.remove(keyword);
        list.add(0, keyword);
        // apply writes asynchronously, but the in-memory preferences are updated at once, so a
        // read right after this call already sees the new list.
        sp.edit().putString(KEY, new Gson().toJson(list)).apply();
    }

    public List<String> getHistoryList() {
        List<String> list = new Gson().fromJson(sp.getString(KEY, "[]"), new TypeToken<List<String>>() {
        }.getType());
        // The null guard means addHistory always gets a list it can modify.
        return list == null ? new ArrayList<String>() : list;
    }

    public void clearHistory() {
        sp.edit().remove(KEY).apply();
    }
}
