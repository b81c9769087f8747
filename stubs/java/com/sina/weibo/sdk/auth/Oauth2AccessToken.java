// Stand-in for the Sina Weibo SDK (client app absent): an access token with its expiry time.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
    private final String token;
    private final long expiresTime;

    /** expiresTime: absolute time in milliseconds. */
    public Oauth2AccessToken(String token, long expiresTime) {
        this.token = token;
        this.expiresTime = expiresTime;
    }

    /** Reads "access_token" and "expires_in" (seconds from now) as an authorization returns them. */
    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        long expiresIn = 0;
        String value = values == null ? null : values.getString("expires_in");
        if (!TextUtils.isEmpty(value)) {
            try {
                expiresIn = Long.parseLong(value);
            } catch (NumberFormatException ignored) {
                expiresIn = 0;
            }
        }
        String token = values == null ? null : values.getString("access_token");
        return new Oauth2AccessToken(token, System.currentTimeMillis() + expiresIn * 1000);
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && expiresTime > System.currentTimeMillis();
    }

    public String getToken() {
        return token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}
