package unnamed;

import android.view.View;

import com.norvivik.doyao.common.widget.ViewFinder;

/**
 * Runs the runnable on each click.
 */
public class ViewFinderClickRunner implements View.OnClickListener {
    final ViewFinder finder;
    final Runnable runnable;

    public ViewFinderClickRunner(ViewFinder finder, Runnable runnable) {
        this.finder = finder;
        this.runnable = runnable;
    }

    @Override public void onClick(View v) {
        runnable.run();
    }
}
