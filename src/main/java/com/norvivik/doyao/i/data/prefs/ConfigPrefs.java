/*
 * Keeps app-wide feature flags in a private preferences file, reached through one lazily created
 * instance built on the application context. Today it holds one flag, which decides whether the
 * game-center feature is shown and defaults to hidden.
 */
package com.norvivik.doyao.i.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvivik.doyao.skeleton.Skeleton;

public class ConfigPrefs {

    private static ConfigPrefs instance = null;

    public synchronized static ConfigPrefs getInstance() {
        if (instance == null) {
            instance = new ConfigPrefs(Skeleton.app());
        }
        return instance;
    }

    private final SharedPreferences prefs;

    private ConfigPrefs(Context context) {
        prefs = context.getSharedPreferences("app__config", Context.MODE_PRIVATE);
    }

    //是否显示游戏中心功能
    public boolean canShowGame() {
        // Returns false until setShowGame(true) has been applied at least once.
        return prefs.getBoolean("show_game", false);
    }

    public void setShowGame(boolean show) {
        prefs.edit().putBoolean("show_game", show).apply();
    }

}
