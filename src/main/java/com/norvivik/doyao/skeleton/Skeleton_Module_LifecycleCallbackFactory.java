/*
 * A Dagger factory that wraps the ActivityRegistry the module creates in a one-element set for the
 * lifecycle callback multibinding.
 */
package com.norvivik.doyao.skeleton;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

/**
 * A {@link Factory} contributing to a Set for an @Provides method of Skeleton.Module.
 */
public final class Skeleton_Module_LifecycleCallbackFactory
    implements Factory<Set<AppLifecycleCallback>> {
  private final Skeleton.Module module;

  public Skeleton_Module_LifecycleCallbackFactory(Skeleton.Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Set<AppLifecycleCallback> get() {
    // lifecycleCallback has no scope and nothing here caches, so every get yields a new
    // ActivityRegistry.
    return Collections.singleton(module.lifecycleCallback());
  }

  public static Factory<Set<AppLifecycleCallback>> create(Skeleton.Module module) {
    return new Skeleton_Module_LifecycleCallbackFactory(module);
  }
}
