package unnamed;

import com.norvivik.doyao.common.widget.ViewFinder;

/**
 * Runs the runnable on each check change, checked or not.
 */
public class ViewFinderCheckRunner extends ViewFinderCheckedListener {

    public ViewFinderCheckRunner(ViewFinder finder, Runnable runnable) {
        super(finder, runnable);
    }
}
