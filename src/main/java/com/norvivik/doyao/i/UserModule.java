/*
 * Supplies the user module's parts through Dagger. The module instance itself is contributed to
 * the app-lifecycle and account-observer sets, and a new PushNotificationObserver and
 * UserCenterNavigator are provided alongside. At initialize it loads the locally stored user info
 * into AccountCache, and each account change is forwarded to UserExt.
 */
package com.norvivik.doyao.i;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivik.discount.interlinkage.data.push.PushNotificationObserver;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.AccountUtil;
import com.norvivik.doyao.skeleton.AppLifecycleCallback;
import com.norvivik.doyao.skeleton.account.AccountObserver;
import com.norvivik.doyao.skeleton.account.AccountObserver.FireType;
import com.norvivik.doyao.skeleton.push.PushObserver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UserModule implements AppLifecycleCallback, AccountObserver {
    /**
     * Set contribution: Dagger merges this element with other modules' AppLifecycleCallback
     * entries into one injected set.
     */
    @Provides(type = Provides.Type.SET)
    @Singleton
    public AppLifecycleCallback providesLifecycleCallback() {
        return this;
    }

    @Provides(type = Provides.Type.SET)
    @Singleton
    PushObserver providesPushObserver() {
        return new PushNotificationObserver();
    }

    @Provides(type = Provides.Type.SET)
    @Singleton
    AccountObserver providesAccountObserver() {
        // Returns the same module object as providesLifecycleCallback, so a single instance
        // receives both lifecycle and account callbacks.
        return this;
    }

    @Provides
    @Singleton
    com.norvivik.doyao.skeleton.account.UserCenterNavigator providesUserCenterNavigator() {
        return new UserCenterNavigator();
    }

    @Override
    public void initialize(Application ctx, boolean isMainProcess) {
        // Restores the cached account at startup in every process, because isMainProcess is
        // ignored.
        AccountCache.getInstance().loadAccount(AccountUtil.getUserInfoFromLocal(ctx));
    }

    @Override
    public void shutdown(Application ctx, boolean isMainProcess) {

    }

    @Override
    public void onAccountChanged(@Nullable String accountId, @Nullable String sessionId,
            @NonNull FireType type) {
        // The FireType is dropped, so every kind of change is forwarded the same way.
        UserExt.notifyAccountChanged(accountId, sessionId);
    }

    public static String baseUrl;
}
