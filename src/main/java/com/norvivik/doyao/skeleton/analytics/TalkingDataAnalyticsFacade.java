/*
 * Wraps TalkingData analytics: paired page start and end calls keyed by a reference, global fields
 * set and removed by name, error reports, events at three levels of detail, and a switch for
 * reporting uncaught exceptions.
 */
package com.norvivik.doyao.skeleton.analytics;

import android.app.Activity;

import java.util.Map;

public interface TalkingDataAnalyticsFacade {
  void onPageStart(Activity context, String reference);

  void onPageEnd(Activity context, String reference);

  void setGlobalMap(String field, Object value);

  void removeGlobalMap(String field);

  void onError(Activity context, Throwable throwable);

  void onEvent(Activity context, String eventId);

  void onEvent(Activity context, String eventId, String label);

  @SuppressWarnings("rawtypes")
  void onEvent(Activity context, String categoryId, String eventId, Map valueMap);

  void setReportUncaughtExceptions(Boolean flag);
}
