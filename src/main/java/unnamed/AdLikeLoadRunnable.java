/*
 * Runnable that fetches ad-like items from the shared model singleton with the argument 50 and
 * passes the result to the home fragment presenter's load call.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.ui.home.HomeFragment;

public class AdLikeLoadRunnable implements Runnable{
    final HomeFragment fragment;
    public AdLikeLoadRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LkModel model = LkModel.model();
        fragment.presenter().load(model.pageAdLikes(50));
    }
}
