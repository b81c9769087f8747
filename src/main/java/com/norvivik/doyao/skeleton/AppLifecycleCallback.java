package com.norvivik.doyao.skeleton;

import android.app.Application;

/**
 * A part that starts and stops with the application (Skeleton.postInitialize / shutdown); the flag
 * tells whether this is the app's main process.
 */
public interface AppLifecycleCallback {
  void initialize(Application app, boolean mainProcess);

  void shutdown(Application app, boolean mainProcess);
}
