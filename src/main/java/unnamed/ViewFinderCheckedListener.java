package unnamed;

import android.widget.CompoundButton;

import com.norvivik.doyao.common.widget.ViewFinder;

/**
 * Runs the runnable on each check change, checked or not.
 */
public class ViewFinderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final Runnable runnable;

    public ViewFinderCheckedListener(ViewFinder finder, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        runnable.run();
    }
}
