/*
 * Checks the analytics hooks under the app test runner. A page that is shown and then paused adds
 * exactly one start record and one end record to TCAgent and writes a page line through Timber. A
 * tap on an aggregate item adds exactly one TalkingDataAppCpa event. Each test takes the record
 * count first and compares only the records added after it.
 */
package com.norvivik.doyao.ext.analytics.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ListView;

import com.norvivik.discount.interlinkage.ui.AggregateAcitivity;
import com.norvivik.doyao.i.activities.TextShowActivity;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TCAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import timber.log.Timber;

/** E8: pages are tracked while in front, ad-tracking events reach TalkingData. */
@RunWith(AppTestRunner.class)
public class AnalyticsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pagesAreTrackedWhileInFront() {
        StringBuilder log = new StringBuilder();
        // The tree appends every logged message so the page line can be searched for afterwards.
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.append(message).append('\n');
            }
        };
        Timber.plant(tree);
        // Only records added after this count are compared, so earlier records do not matter.
        int before = TCAgent.records().size();
        // setup runs through resume, giving pageStart, and pause gives pageEnd.
        Robolectric.buildActivity(TextShowActivity.class, TextShowActivity.actionView(app)).setup().pause();
        List<String> pages = TCAgent.records().subList(before, TCAgent.records().size());
        assertEquals(List.of("pageStart:TextShowActivity:", "pageEnd:TextShowActivity:"), pages);
        Timber.uproot(tree);
        // The log is passed as the failure message, so a failing run shows what was logged.
        assertTrue(log.toString(), log.toString().contains("page TextShowActivity: "));
    }

    @Test
    public void openingAnAggregateItemIsAnAdEvent() {
        AggregateAcitivity list = Robolectric.buildActivity(AggregateAcitivity.class,
                AggregateAcitivity.actionView(app, 301, "recommend", "合集")).setup().get();
        // Waits for the aggregate's items to load before a row is tapped.
        AppTests.settle(1500);
        int before = TalkingDataAppCpa.records().size();
        ListView items = list.listView();
        // The position just past the header views is the first item row.
        items.performItemClick(null, items.getHeaderViewsCount(), 0);
        // Exactly one event, custEvent4, is added by the tap.
        assertEquals(List.of("custEvent4"),
                TalkingDataAppCpa.records().subList(before, TalkingDataAppCpa.records().size()));
    }
}
