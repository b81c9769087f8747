/*
 * Supplies PackageInfo for Dagger injection; each get() asks Skeleton.Module.providePackageInfo
 * again, and this factory caches nothing itself.
 */
package com.norvivik.doyao.skeleton;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Skeleton_Module_ProvidesPackageInfoFactory
    implements Factory<PackageInfo> {
  private final Skeleton.Module module;

  public Skeleton_Module_ProvidesPackageInfoFactory(Skeleton.Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PackageInfo get() {
    // A null PackageInfo fails at once with a NullPointerException carrying this message instead
    // of reaching the object being injected.
    return Preconditions.checkNotNull(
        module.providePackageInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageInfo> create(Skeleton.Module module) {
    return new Skeleton_Module_ProvidesPackageInfoFactory(module);
  }
}
