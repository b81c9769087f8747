/*
 * Passes page timing, events, global key-value pairs and error reports straight to the static
 * TCAgent API, implementing TalkingDataAnalyticsFacade. It keeps no state of its own, so any
 * instance behaves the same. onPageStart and onPageEnd are separate calls, so callers pair them
 * with the same activity and page name.
 */
package com.norvivik.discount.analytics.bdapp;

import android.app.Activity;

import com.norvivik.doyao.skeleton.analytics.TalkingDataAnalyticsFacade;
import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

public class TalkingDataAnalyticsTracker implements TalkingDataAnalyticsFacade {

    @Override public void onPageStart(Activity activity, String pageName) {
        TCAgent.onPageStart(activity, pageName);
    }

    @Override public void onPageEnd(Activity activity, String pageName) {
        TCAgent.onPageEnd(activity, pageName);
    }

    @Override public void onEvent(Activity activity, String eventId) {
        TCAgent.onEvent(activity, eventId);
    }

    @Override public void onEvent(Activity activity, String eventId, String eventLabel) {
        TCAgent.onEvent(activity, eventId, eventLabel);
    }

    /**
     * params is a raw Map and is handed to TCAgent unchanged, without copying or type checks here.
     */
    @Override public void onEvent(Activity activity, String eventId, String eventLabel,
            Map params) {
        TCAgent.onEvent(activity, eventId, eventLabel, params);
    }

    /**
     * The facade's setGlobalMap and removeGlobalMap names map onto TCAgent's setGlobalKV and
     * removeGlobalKV.
     */
    @Override public void setGlobalMap(String mapKey, Object mapValue) {
        TCAgent.setGlobalKV(mapKey, mapValue);
    }

    @Override public void removeGlobalMap(String mapKey) {
        TCAgent.removeGlobalKV(mapKey);
    }

    @Override public void setReportUncaughtExceptions(Boolean setReport) {
        TCAgent.setReportUncaughtExceptions(setReport);
    }

    @Override public void onError(Activity activity, Throwable e) {
        TCAgent.onError(activity, e);
    }
}
