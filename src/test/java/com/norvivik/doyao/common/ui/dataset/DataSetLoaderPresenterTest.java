/*
 * Drives DataSetLoaderPresenter with a fixed five-item source and a UI that logs each call as a
 * string. setUp attaches the presenter to a real FragmentActivity's loader manager before any test
 * calls load, loadMore, reload or reset. await pumps the main looper until the UI has a given
 * event count; each request that runs adds two events, loading then either a result or an error.
 * Items records every page asked for, so the tests can check which pages were fetched, that reload
 * starts from page 1 and that a failed page is asked for again.
 */
package com.norvivik.doyao.common.ui.dataset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.norvivik.doyao.common.data.DataException;
import com.norvivik.doyao.common.data.DataSet;
import com.norvivik.doyao.common.data.PageCallable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Paging through the loader presenter: first load, load more until the last page, reload, errors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataSetLoaderPresenterTest {
    /** Five items served two per page from page 1; page 3 holds one, so it is the last. */
    static class Items extends PageCallable.Simple<String> {
        /**
         * Every requested page in order, failed requests included.
         */
        final List<Integer> pages = new ArrayList<>();
        /**
         * volatile so a change made by the test is seen by the loading code.
         */
        volatile boolean fail;

        Items() {
            super(1, 2);
        }

        @Override protected Collection<String> loadResources(int page) throws DataException {
            pages.add(page);
            // The page is recorded before this check, so a failed request still appears in pages.
            if (fail) throw new DataException("offline", null);
            List<String> all = Arrays.asList("a", "b", "c", "d", "e");
            // Page 1 gives subList(0, 2) = [a, b], and page 3 gives subList(4, 5) = [e]; the cap
            // of 5 keeps any later page in range and empty.
            return all.subList(Math.min(5, (page - 1) * 2), Math.min(5, page * 2));
        }
    }

    /** Records what the presenter shows. */
    static class Ui implements DataSetUiController<String> {
        final List<String> events = new ArrayList<>();
        /**
         * The latest DataSet shown; after each load more it holds every item loaded so far.
         */
        DataSet<String> result;

        @Override public void showLoading(DataSetLoadAction action) {
            events.add("loading " + action);
        }

        @Override public void showLoadResult(DataSetLoadAction action, DataSet<String> result) {
            events.add("result " + action);
            this.result = result;
        }

        @Override public void showLoadError(DataSetLoadAction action, Exception error) {
            events.add("error " + action + " " + error.getMessage());
        }

        @Override public void reset() {
            events.add("reset");
        }
    }

    private final Ui ui = new Ui();
    private final Items items = new Items();
    private final DataSetLoaderPresenter<String> presenter = new DataSetLoaderPresenter<>(1);

    @Before public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The presenter needs the loader manager and UI before load is called.
        presenter.onTakeUi(activity, activity.getSupportLoaderManager(), ui);
    }

    /** Runs the main looper until the UI has seen the given number of events. */
    private void await(int events) throws InterruptedException {
        for (int i = 0; i < 500 && ui.events.size() < events; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checking equality after the loop also catches any events beyond the expected count.
        assertEquals(events, ui.events.size());
    }

    @Test public void pagesUntilNoMoreThenReloads() throws InterruptedException {
        presenter.load(items);
        await(2);
        assertEquals(Arrays.asList("a", "b"), ui.result.loadedResources());
        // Page 1 came back full with 2 items, so a next page is expected.
        assertTrue(ui.result.currentPage().hasNext());

        presenter.loadMore();
        await(4);
        presenter.loadMore();
        await(6);
        assertEquals(Arrays.asList("loading LOAD", "result LOAD", "loading LOAD_MORE", "result LOAD_MORE",
                "loading LOAD_MORE", "result LOAD_MORE"), ui.events);
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), ui.result.loadedResources());
        // Page 3 returned 1 item, fewer than 2, so paging ends.
        assertFalse(ui.result.currentPage().hasNext());

        presenter.loadMore();
        // With no next page, load more adds no events at all, not even a loading one.
        assertEquals(6, ui.events.size());

        presenter.reload();
        await(8);
        assertEquals("result RELOAD", ui.events.get(7));
        assertEquals(Arrays.asList("a", "b"), ui.result.loadedResources());
        // Pages 1, 2 and 3, then reload asks for 1 again.
        assertEquals(Arrays.asList(1, 2, 3, 1), items.pages);
    }

    @Test public void failedPageIsReportedAndRetriedFromTheSamePage() throws InterruptedException {
        presenter.load(items);
        await(2);
        items.fail = true;
        presenter.loadMore();
        await(4);
        // Index 3 is the fourth event, the error that follows the second loading; its text is the
        // DataException message.
        assertEquals("error LOAD_MORE offline", ui.events.get(3));

        items.fail = false;
        presenter.loadMore();
        await(6);
        assertEquals(Arrays.asList("a", "b", "c", "d"), ui.result.loadedResources());
        // The retry asks for page 2 again, and the items it returns follow a and b.
        assertEquals(Arrays.asList(1, 2, 2), items.pages);
    }

    @Test public void pagerStopsLoadMore() throws InterruptedException {
        presenter.load(items);
        await(2);
        // Forcing the pager to report no more makes the next load more do nothing.
        presenter.getPager().setHasMore(false);
        presenter.loadMore();
        presenter.reset();
        assertEquals(Arrays.asList("loading LOAD", "result LOAD", "reset"), ui.events);
        presenter.loadMore();
        // After reset, load more still adds nothing.
        assertEquals(3, ui.events.size());
    }
}
