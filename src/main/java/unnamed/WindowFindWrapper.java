/*
 * Adapts a Window to ViewFinder's lookup interface. Lookups go through the window's decor view,
 * and because Window has no resources of its own, they come from its context.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.norvivik.doyao.common.widget.ViewFinder;

/**
 * Finds views in a window.
 */
public class WindowFindWrapper implements ViewFinder.FindWrapper {
    final Window window;

    public WindowFindWrapper(Window window) {
        this.window = window;
    }

    @Override public View findViewById(int id) {
        return window.findViewById(id);
    }

    @Override public Resources getResources() {
        return window.getContext().getResources();
    }
}
