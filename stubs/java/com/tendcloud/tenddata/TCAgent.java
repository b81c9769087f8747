// Stand-in for the TalkingData analytics SDK: records what it is given (pages, events, errors, global
// values) in memory, one line per call, readable through records().
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each call only appends a line to one synchronized list, and events carry the global key-values
 * held at that moment; unlike the TalkingData SDK, this stub sends nothing to any service.
 */
public class TCAgent {

    /**
     * Nothing in this stub reads this flag, so setting it changes no output.
     */
    public static boolean LOG_ON;

    private static final List<String> records = new ArrayList<>();
    private static final Map<String, Object> globalKV = new HashMap<>();
    private static boolean reportingUncaught;

    /** What was recorded, oldest first, e.g. "pageStart:MainActivity:", "event:buy:label:{k=v}:{global=1}". */
    public static synchronized List<String> records() {
        return new ArrayList<>(records);
    }

    private static synchronized void record(String line) {
        records.add(line);
    }

    public static void init(Context context, String appId, String channelId) {
        record("init:" + appId + ":" + channelId);
    }

    /** When on, an uncaught exception is recorded before the earlier handler gets it. */
    public static synchronized void setReportUncaughtExceptions(boolean report) {
        if (report && !reportingUncaught) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    if (reportingUncaught) {
                        record("uncaught:" + throwable);
                    }
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                }
            });
        }
        reportingUncaught = report;
    }

    public static void onPageStart(Activity activity, String pageName) {
        record("pageStart:" + activity.getClass().getSimpleName() + ":" + pageName);
    }

    public static void onPageEnd(Activity activity, String pageName) {
        record("pageEnd:" + activity.getClass().getSimpleName() + ":" + pageName);
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null, null);
    }

    public static void onEvent(Context context, String eventId, String eventLabel) {
        onEvent(context, eventId, eventLabel, null);
    }

    public static synchronized void onEvent(Context context, String eventId, String eventLabel, Map params) {
        record("event:" + eventId + ":" + eventLabel + ":" + params + ":" + globalKV);
    }

    public static synchronized void setGlobalKV(String key, Object value) {
        globalKV.put(key, value);
    }

    public static synchronized void removeGlobalKV(String key) {
        globalKV.remove(key);
    }

    public static void onError(Context context, Throwable throwable) {
        record("error:" + throwable);
    }

    private TCAgent() {
    }
}
