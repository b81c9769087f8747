/*
 * Implements VersionFacade by passing each call to VersionUpdateHelper: the new-version query goes
 * to its static getServiceVersion, and update checks go to a fresh helper built on the given
 * context.
 */
package com.norvivik.doyao.ext.version.update;

import android.content.Context;

import com.norvivik.doyao.skeleton.version.VersionFacade;

@SuppressWarnings("unused")
public class VersionUpdateDelegate implements VersionFacade {

  @Override
  public void hasNewVersion(ResultCallback callback) {
    VersionUpdateHelper.getServiceVersion(callback);
  }

  /**
   * Runs the same check with a null callback.
   */
  @Override public void checkVersionUpdate(Context activity) {
    checkVersionUpdate(activity, null);
  }

  @Override
  public void checkVersionUpdate(Context activity, CheckVersionCallback callback) {
    new VersionUpdateHelper(activity).checkAppUpdate(callback);
  }
}
