/*
 * Saves a Weibo Oauth2AccessToken's token string and expiry time in one private SharedPreferences
 * file, and rebuilds a token from those two values on read.
 */
package com.norvivik.doyao.ext.share.weibo;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token in private preferences between shares.
 */
public class AccessTokenKeeper {
    private static final String PREFS = "ajbshare__weibo_token";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_EXPIRES = "expires_time";

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        // A null context or token writes nothing, so any token saved earlier stays; apply writes
        // to disk asynchronously.
        if (context == null || token == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_TOKEN, token.getToken())
                .putLong(KEY_EXPIRES, token.getExpiresTime())
                .apply();
    }

    public static Oauth2AccessToken readAccessToken(Context context) {
        if (context == null) {
            // Null comes back only for a null context; with nothing saved, a token built from the
            // default values is still returned.
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new Oauth2AccessToken(prefs.getString(KEY_TOKEN, ""), prefs.getLong(KEY_EXPIRES, 0));
    }
}
