package unnamed;

import com.norvivik.doyao.common.widget.ViewFinder;

/**
 * Runs the runnable on each click.
 */
public class ViewFinderClickRunner extends ViewFinderClickListener {

    public ViewFinderClickRunner(ViewFinder finder, Runnable runnable) {
        super(finder, runnable);
    }
}
