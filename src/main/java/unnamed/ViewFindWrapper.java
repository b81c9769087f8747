/*
 * Adapts a View to ViewFinder's lookup interface. Lookups search only that view's subtree, and
 * resources come from the view's context.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.norvivik.doyao.common.widget.ViewFinder;

/**
 * Finds views under a view.
 */
public class ViewFindWrapper implements ViewFinder.FindWrapper {
    final View view;

    public ViewFindWrapper(View view) {
        this.view = view;
    }

    @Override public View findViewById(int id) {
        return view.findViewById(id);
    }

    @Override public Resources getResources() {
        return view.getResources();
    }
}
