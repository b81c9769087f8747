package com.norvivik.doyao.i;

import android.app.Application;

public class UserExt {
  /**
   * Builds the model only on the first call; later calls keep the first application.
   */
  public static void initialize(Application application) {
    if (UserModel.singleton == null) {
      UserModel.singleton = new UserModel(application);
    }
  }

  /**
   * sessionId is not used; only the new id is stored.
   */
  public static void notifyAccountChanged(String accountId, String sessionId) {
    UserModel.model().accountId.set(accountId);
  }
}
