/*
 * Task records the name of each callback it gets in calls and keeps the result or exception it
 * receives. await pumps the main looper until two callbacks are recorded, since start plus one
 * outcome makes the whole sequence. One test checks the sum comes back through onSuccess; the
 * other checks the thrown instance comes back through onException, with no result.
 */
package com.norvivik.doyao.common.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The task runs in the background and reports on the main thread: the result, or what was thrown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SafeAsyncTaskTest {
    /**
     * A null failure makes doTask add the first two params; a non-null one is thrown unchanged.
     */
    static class Task extends SafeAsyncTask<Integer, Void, Integer> {
        final List<String> calls = new ArrayList<>();
        final RuntimeException failure;
        Integer result;
        Exception exception;

        Task(RuntimeException failure) {
            this.failure = failure;
        }

        @Override protected Integer doTask(Integer... params) {
            if (failure != null) throw failure;
            // For the arguments (2, 3) this returns 5.
            return params[0] + params[1];
        }

        @Override protected void onStart() {
            calls.add("start");
        }

        @Override protected void onSuccess(Integer result) {
            calls.add("success");
            this.result = result;
        }

        @Override protected void onException(Exception e) {
            calls.add("exception");
            exception = e;
        }
    }

    private static void await(Task task) throws InterruptedException {
        // Stops after 500 rounds of about 10 ms, roughly 5 s; if the callbacks never arrive, the
        // assertions that follow fail.
        for (int i = 0; i < 500 && task.calls.size() < 2; i++) {
            // Idling runs the callbacks the task posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test public void successGetsTheResult() throws InterruptedException {
        Task task = new Task(null);
        task.executeOnDefaultThreadPool(2, 3);
        await(task);
        assertEquals(Integer.valueOf(5), task.result);
        assertEquals(List.of("start", "success"), task.calls);
    }

    @Test public void exceptionGetsWhatWasThrown() throws InterruptedException {
        IllegalStateException failure = new IllegalStateException("boom");
        Task task = new Task(failure);
        task.executeOnDefaultThreadPool(2, 3);
        await(task);
        // assertSame proves onException gets the very instance thrown, not a wrapper around it.
        assertSame(failure, task.exception);
        assertNull(task.result);
        assertEquals(List.of("start", "exception"), task.calls);
    }
}
