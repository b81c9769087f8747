/*
 * Supplies the Application for Dagger injection by calling Skeleton.Module.provideApplication on
 * each get() and refusing a null result.
 */
package com.norvivik.doyao.skeleton;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Skeleton_Module_ProvidesApplicationFactory implements Factory<Application> {
  private final Skeleton.Module module;

  public Skeleton_Module_ProvidesApplicationFactory(Skeleton.Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    // A null from the module throws a NullPointerException with the message below, so a null
    // Application is not handed out.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(Skeleton.Module module) {
    return new Skeleton_Module_ProvidesApplicationFactory(module);
  }
}
