/*
 * Persists login details in a private preferences file behind a lazily created singleton: user
 * name, phone, auto-login flag, per-user login counts and a last sign-in value. The password goes
 * through AESCipherUtil on the way in and out, so only its encrypted form is stored. Every write
 * uses apply(), which returns before the data reaches disk.
 */
package com.norvivik.doyao.i.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norvivik.doyao.common.util.AESCipherUtil;
import com.norvivik.doyao.skeleton.Skeleton;

public class LoginPrefs {

    private static LoginPrefs instance = null;

    public synchronized static LoginPrefs getInstance() {
        if (instance == null) {
            instance = new LoginPrefs(Skeleton.app());
        }
        return instance;
    }

    private final SharedPreferences prefs;

    private LoginPrefs(Context context) {
        prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public String getUser() {
        return prefs.getString("user", "");
    }

    /**
     * Returns an empty string both when nothing is stored and when decryption throws, so callers
     * see the same result in both cases.
     */
    public String getPassword() {
        String pass = prefs.getString("password", "");
        if (TextUtils.isEmpty(pass)) {
            return "";
        }
        try {
            return AESCipherUtil.decrypt(pass);
        } catch (Exception e) {
        }
        return "";
    }

    public void updateUser(String user) {
        prefs.edit().putString("user", user).apply();
    }

    /**
     * If encryption throws, an empty string is saved, and getPassword later reports that as no
     * password.
     */
    public void updatePassword(String password) {
        String ciphertext = "";
        try {
            ciphertext = AESCipherUtil.encrypt(password);
        } catch (Exception e) {
        }
        prefs.edit().putString("password", ciphertext).apply();
    }

    public String getPhone() {
        return prefs.getString("phone", "");
    }

    public void updatePhone(String phone) {
        prefs.edit().putString("phone", phone).apply();
    }

    public boolean isAutoLogin() {
        return prefs.getBoolean("auto_login", false);
    }

    public void updateAutoLogin(boolean autoLogin) {
        prefs.edit().putBoolean("auto_login", autoLogin).apply();
    }

    /**
     * Counts are keyed per user as "login_count:" followed by the name. An empty or null user
     * yields 0.
     */
    public int getLoginCount(String user) {
        if (TextUtils.isEmpty(user)) {
            return 0;
        }
        return prefs.getInt("login_count:" + user, 0);
    }

    /**
     * Reads the stored count, adds one, saves the result and returns it. For example, a stored 2
     * becomes 3. An empty user returns 0 and nothing is written.
     */
    public int incLoginCount(String user) {
        if (TextUtils.isEmpty(user)) {
            return 0;
        }
        String key = "login_count:" + user;
        int next = prefs.getInt(key, 0) + 1;
        prefs.edit().putInt(key, next).apply();
        return next;
    }


    /**
     * 保存最近一次登录app的时间点
     */
    public void saveSignInTime(String user, String time) {

        // The key is the user name followed by "last_check_sin_time". The value is the user name
        // followed by the time, so getSignInTime returns that combined string.
        prefs.edit().putString(user + "last_check_sin_time", user + time).apply();
    }

    /**
     * 获取最近一次登录app的时间点
     */
    public String getSignInTime(String user) {

        return prefs.getString(user + "last_check_sin_time", "");
    }
}
