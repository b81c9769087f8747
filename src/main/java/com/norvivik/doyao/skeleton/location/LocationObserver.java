package com.norvivik.doyao.skeleton.location;

/**
 * Told about every location result (Skeleton.Dispatcher hands them on).
 */
public interface LocationObserver {
  void onLocationReceived(Geolocation geolocation);

  void onLocationRequestFailed();
}
