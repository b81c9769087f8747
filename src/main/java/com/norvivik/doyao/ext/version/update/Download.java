/*
 * Declares starting and cancelling an update download, plus callbacks for progress, failure and
 * success.
 */
package com.norvivik.doyao.ext.version.update;

import android.content.Context;

public interface Download {
  public void startDownLoad(String url, Context mContext);

  void cancelDownload();

  interface DownloadCallback {
    void onProgress(double downloaded, double total);

    void onFailure();

    void onSuccess();
  }
}
