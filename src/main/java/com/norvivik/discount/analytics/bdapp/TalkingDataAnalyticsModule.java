/*
 * Dagger module that binds TalkingDataAnalyticsFacade to TalkingDataAnalyticsTracker. It is
 * unscoped, so each provision builds a new tracker.
 */
package com.norvivik.discount.analytics.bdapp;

import com.norvivik.doyao.skeleton.analytics.TalkingDataAnalyticsFacade;

import dagger.Module;
import dagger.Provides;

@Module
public class TalkingDataAnalyticsModule {

    @Provides
    TalkingDataAnalyticsFacade provideTalkingDataTracker() {
        return new TalkingDataAnalyticsTracker();
    }
}
