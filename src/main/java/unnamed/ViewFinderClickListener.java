/*
 * Click listener that ignores the clicked view and runs the given runnable. The ViewFinder
 * argument is not kept.
 */
package unnamed;

import android.view.View;

import com.norvivik.doyao.common.widget.ViewFinder;

/**
 * Runs the runnable on each click.
 */
public class ViewFinderClickListener implements View.OnClickListener {
    final Runnable runnable;

    public ViewFinderClickListener(ViewFinder finder, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override public void onClick(View v) {
        runnable.run();
    }
}
