/*
 * Lets Dagger obtain a ShareFacade: each get() calls NorvivikShareModule.providesShareNavigator
 * anew, and Preconditions.checkNotNull turns a null result into an exception with the message
 * below instead of returning it.
 */
package com.norvivik.doyao.ext.share;

import com.norvivik.doyao.skeleton.share.ShareFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NorvivikShareModule_ProvidesShareNavigatorFactory implements Factory<ShareFacade> {
  private final NorvivikShareModule module;

  public NorvivikShareModule_ProvidesShareNavigatorFactory(NorvivikShareModule module) {
    // This check runs only when JVM assertions are enabled; otherwise a null module surfaces
    // later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareFacade get() {
    return Preconditions.checkNotNull(
        module.providesShareNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareFacade> create(NorvivikShareModule module) {
    return new NorvivikShareModule_ProvidesShareNavigatorFactory(module);
  }
}
