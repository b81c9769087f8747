package com.norvivik.doyao.i.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvivik.doyao.i.model.Account;
import com.google.gson.Gson;

import unnamed.AccountTypeToken;

/**
 * Keeps the logged-in user on the device as JSON, so the next start is logged in again.
 */
public class AccountUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public static void saveUserInfoToLocal(Context context, Account account) {
        prefs(context).edit().putString("account", new Gson().toJson(account)).apply();
    }

    /**
     * Null when no user is saved.
     */
    public static Account getUserInfoFromLocal(Context context) {
        String json = prefs(context).getString("account", null);
        return json == null ? null : (Account) new Gson().fromJson(json, new AccountTypeToken().getType());
    }

    public static void clearUserInfoFromLocal(Context context) {
        prefs(context).edit().remove("account").apply();
    }
}
