/*
 * Singleton Dagger component built from AppModule and LocationDispatcherModule, implementing every
 * accessor declared by the four interfaces it extends.
 */
package com.norvivik.interlinkage.app;

import com.norvivik.doyao.ext.jpush.JPushComponent;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.app.dispatcher.LocationDispatcherModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
		AppModule.class,
		LocationDispatcherModule.class
})
public interface AppComponent extends JPushComponent, Skeleton.Component, Skeleton.Dispatcher, Skeleton.Receiver {
}
