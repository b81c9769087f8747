/*
 * Dagger module that binds TalkingDataADTrackingFacade to TalkingDataADTracker. It is unscoped, so
 * each provision builds a new tracker.
 */
package com.norvivik.discount.analytics.bdapp;

import com.norvivik.doyao.skeleton.analytics.TalkingDataADTrackingFacade;

import dagger.Module;
import dagger.Provides;

@Module
public class TalkingDataADTrackingModule {

    @Provides
    TalkingDataADTrackingFacade provideTalkingDataADTracker() {
        return new TalkingDataADTracker();
    }
}
