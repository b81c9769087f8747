/*
 * Wires the JPush SDK into the app: the constructor initializes the SDK and sets a group tag, push
 * hours and two notification styles. Account changes become delayed MSG_CHANGE_ALIAS messages on
 * the main looper, so a burst of account events collapses into one setAlias call whose outcome
 * returns through gotResult. Received notifications are parsed into payloads, kept in a bounded
 * newest-first list under a lock, and passed to every registered PushObserver. clearNotifications
 * and onNotificationOpened prune that list.
 */
package com.norvivik.doyao.ext.jpush;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.norvivik.doyao.common.util.AppContext;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.account.AccountObserver;
import com.norvivik.doyao.skeleton.push.PushFacade;
import com.norvivik.doyao.skeleton.push.PushObserver;
import com.norvivik.doyao.skeleton.push.PushPayload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

import timber.log.Timber;

public class JPushController extends Handler implements TagAliasCallback, AccountObserver, PushFacade {
    /**
     * Base debounce delay for alias changes: account loads wait twice this, resets not at all.
     */
    private static final long MSG_PENDING_MILLIS = TimeUnit.SECONDS.toMillis(1);
    private static final int MSG_CHANGE_ALIAS = 1;
    private static final int MAX_NOTIFICATIONS = 5;

    /**
     * Days 0 through 6, so pushes are allowed on every day of the week.
     */
    private static final Set<Integer> PUSH_DAYS = new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6));

    /**
     * Newest-first list of notification ids with their parsed payloads. Every method that touches
     * it synchronizes on the list itself.
     */
    private final List<Pair<Integer, NotificationPayload>> notifications = new ArrayList<>(MAX_NOTIFICATIONS);
    private final Application app;
    private final String aliasPrefix;
    /**
     * Alias last requested by an account change: an empty string when there is no account id, null
     * before any account event.
     */
    private String pendingAlias;
    /**
     * Set once the first alias message is handled; until then getAccountIdInAlias derives the id
     * from pendingAlias instead.
     */
    private boolean aliasInitialed;
    private String accountIdInAlias;
    /**
     * Alias last confirmed through gotResult, compared with pendingAlias to decide whether a
     * resync is needed.
     */
    private String aliasInResult;

    public JPushController(Application app) {
        // Bound to the main looper, so handleMessage, and thus every alias update, runs on the
        // main thread.
        super(Looper.getMainLooper());
        this.app = app;
        this.aliasPrefix = app.getString(R.string.jpush__config_alias_prefix);
        JPushInterface.setDebugMode(AppContext.isDebuggable(app));
        JPushInterface.init(app);

        Set<String> tags = new HashSet<>();
        tags.add(aliasPrefix + "NORVIVIK_DISCOUNTLINK_GROUP_KEY");
        Timber.d(">>>", aliasPrefix + "NORVIVIK_DISCOUNTLINK_GROUP_KEY");
        // With a null callback, the result of this tag call does not reach gotResult.
        JPushInterface.setTags(Skeleton.app(), tags, null);

        JPushInterface.setLatestNotificationNumber(Skeleton.app(), MAX_NOTIFICATIONS);
        // Hours 0 to 23 on all days keep pushing enabled around the clock.
        JPushInterface.setPushTime(Skeleton.app(), PUSH_DAYS, 0, 23);

        /** 配置通知的默认样式 */
        configBasicNotificationStyle(app);

        /** 配置通知的自定义样式 */
        configCustomNotificationStyle(app);
    }

    /**
     * For example, with prefix "p_" and pendingAlias "p_42" before any message is handled, this
     * returns "42".
     */
    String getAccountIdInAlias() {
        return aliasInitialed ? accountIdInAlias : aliasToAccountId(pendingAlias);
    }

    String getAliasInResult() {
        return aliasInResult;
    }

    /**
     * 当Push已停止或别名尚未同步时，重新激活Push通道并设置别名
     */
    public void startPushIfNeeded() {
        // Resyncs only when an alias exists and either the SDK reports push stopped or the
        // confirmed alias differs. Any queued change is dropped first, so a single change goes out
        // after 500 ms.
        if (!TextUtils.isEmpty(pendingAlias)
                && (JPushInterface.isPushStopped(app) || !TextUtils.equals(pendingAlias, aliasInResult))) {
            removeMessages(MSG_CHANGE_ALIAS);
            changeAliasDelayed(pendingAlias, 500);
        }
    }

    @Override
    public void onAccountChanged(@Nullable String accountId, @Nullable String sessionId, @NonNull FireType type) {
        Timber.d("onAccountChanged - accountId: %s, type: %s", accountId, type);
        pendingAlias = accountIdToAlias(accountId);
        // Dropping queued changes means only the latest account's alias is applied when events
        // arrive in quick succession.
        removeMessages(MSG_CHANGE_ALIAS);
        long delay;
        // ACCOUNT_RESET applies at once, ACCOUNT_LOAD after 2000 ms, and any other type after 1000
        // ms.
        switch (type) {
            case ACCOUNT_RESET:
                delay = 0;
                break;
            case ACCOUNT_LOAD:
                delay = MSG_PENDING_MILLIS * 2;
                break;
            default:
                delay = MSG_PENDING_MILLIS;
                break;
        }
        changeAliasDelayed(pendingAlias, delay);
    }

    @Override
    public void clearNotifications(PushPayload.Overdue overdue) {
        if (overdue != null) {
            synchronized (notifications) {
                // Walks the whole list, so every payload the overdue matcher accepts is both
                // removed and cleared from the tray.
                for (Iterator<Pair<Integer, NotificationPayload>> iterator = notifications.iterator(); iterator
                        .hasNext();) {
                    Pair<Integer, NotificationPayload> pair = iterator.next();
                    int notificationId = pair.first;
                    NotificationPayload payload = pair.second;
                    if (overdue.match(payload)) {
                        iterator.remove();
                        JPushInterface.clearNotificationById(app, notificationId);
                    }
                }
            }
        }
    }

    private static boolean isValidTagAndAlias(String s) {
        // Accepts only CJK ideographs in the given range, digits, ASCII letters, underscore and
        // hyphen. The {0,} quantifier also lets the empty string match.
        Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");
        Matcher m = p.matcher(s);
        return m.matches();
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

    private static void configBasicNotificationStyle(Context context) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.drawable.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults = Notification.DEFAULT_ALL;
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    private static void configCustomNotificationStyle(Context context) {
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(context,
                R.layout.jpush__customer_notitfication_layout, R.id.jpush_icon, R.id.jpush_title, R.id.jpush_text);
        builder.layoutIconDrawable = R.drawable.ic_launcher;
        builder.developerArg0 = "developerArg2";
        JPushInterface.setPushNotificationBuilder(2, builder);
    }

    private String accountIdToAlias(String accountId) {
        // Null or empty ids map to "", which handleMessage still sends to the SDK.
        return TextUtils.isEmpty(accountId) ? "" : aliasPrefix + accountId;
    }

    private String aliasToAccountId(String alias) {
        // Inverse of accountIdToAlias: "p_42" gives "42", while an empty alias or one without the
        // prefix gives null.
        return !TextUtils.isEmpty(alias) && alias.startsWith(aliasPrefix) ? alias.substring(aliasPrefix.length())
                : null;
    }

    private void changeAliasDelayed(String alias, long delayMillis) {
        sendMessageDelayed(obtainMessage(MSG_CHANGE_ALIAS, alias), delayMillis);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case MSG_CHANGE_ALIAS:
            String alias = (String) msg.obj;
            // aliasInitialed and accountIdInAlias update even when the alias fails validation
            // below and no SDK call is made.
            if (alias != null) {
                Timber.d("handle change alias to: %s", alias);
                aliasInitialed = true;
                accountIdInAlias = aliasToAccountId(alias);

                // An empty alias is sent as is; a non-empty one reaches the SDK only if it passes
                // isValidTagAndAlias. Each sending branch resumes push first, so a stopped channel
                // restarts before the alias is set.
                if (TextUtils.isEmpty(alias)) {
                    JPushInterface.resumePush(app);
                    JPushInterface.setAlias(app, alias, this);
                } else if (isValidTagAndAlias(alias)) {
                    JPushInterface.resumePush(app);
                    JPushInterface.setAlias(app, alias, this);
                }
            }
            break;
        }
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        Timber.d("gotResult - code: %d, alias: %s", code, alias);

        switch (code) {
        // Code 0 records the returned alias as confirmed; a null alias keeps the previous value.
        case 0:
            if (alias != null) {
                aliasInResult = alias;
            }
            break;

        // On code 6002 the pending alias is retried after 60 s. This happens only while a network
        // is connected and when the result names no alias or the current pending one.
        case 6002:
            if (isConnected(app) && (alias == null || TextUtils.equals(alias, pendingAlias))) {
                changeAliasDelayed(pendingAlias, 60000L);
            }
            break;
        }
    }

    public void onNotificationReceived(int notificationId, String accountId, String msgId, String extra) {
        NotificationPayload payload = parsePayload(extra);
        if (payload != null) {
            synchronized (notifications) {
                // Keeps at most MAX_NOTIFICATIONS entries, the same limit passed to
                // setLatestNotificationNumber. The oldest entry (last, as new ones go first) is
                // removed and its notification also cleared from the tray.
                if (notifications.size() >= MAX_NOTIFICATIONS) {
                    Pair<Integer, NotificationPayload> pair = notifications.remove(notifications.size() - 1);
                    JPushInterface.clearNotificationById(Skeleton.app(), pair.first);
                }
                notifications.add(0, Pair.create(notificationId, payload));
            }

            // The |= operator does not short-circuit, so every observer is notified even after one
            // reports the notification handled.
            boolean handled = false;
            for (PushObserver observer : Skeleton.component(Skeleton.Receiver.class).pushObservers()) {
                handled |= observer.onNotificationReceived(notificationId, accountId, msgId, payload);
            }
            if (!handled) {
                Timber.d("Unhandled notification received");
            }
        }
    }

    public void onNotificationOpened(int notificationId, String accountId, String msgId, String extra) {
        // Entries for the opened id are dropped before parsing, so this happens even when extra is
        // empty or malformed.
        synchronized (notifications) {
            for (Iterator<Pair<Integer, NotificationPayload>> iterator = notifications.iterator(); iterator
                    .hasNext();) {
                Pair<Integer, NotificationPayload> pair = iterator.next();
                if (pair.first == notificationId) {
                    iterator.remove();
                }
            }
        }

        NotificationPayload payload = parsePayload(extra);
        if (payload != null) {
            boolean handled = false;
            for (PushObserver observer : Skeleton.component(Skeleton.Receiver.class).pushObservers()) {
                handled |= observer.onNotificationOpened(notificationId, accountId, msgId, payload);
            }
            if (!handled) {
                Timber.d("Unhandled notification opened");
            }
        }
    }

    /**
     * Returns null for empty or unparseable extra. Both notification callbacks then skip observer
     * dispatch, and onNotificationReceived also skips storing the entry.
     */
    private NotificationPayload parsePayload(String extra) {
        NotificationPayload payload = null;
        if (!TextUtils.isEmpty(extra)) {
            try {
                payload = new NotificationPayload(extra);
            } catch (JSONException e) {
                Timber.d(e, "Fail to parse notification extra content");
            }
        }
        return payload;
    }
}
