/*
 * Banner scroll listener: a sideways banner scroll disables swipe-to-refresh on the task's
 * fragment, and lifting or cancelling the touch enables it again.
 */
package unnamed;

import com.norvivik.discount.interlinkage.ui.home.HomeHeaderView;

class TopBannerScrollAdapter implements HomeHeaderView.TopBannerScrollListener {
    final HomeAdTask task;
    TopBannerScrollAdapter(HomeAdTask task) {
        this.task = task;
    }
    @Override
    public void onTouchUpOrCancel() {
        task.fragment.enableSwipeRefreshing();
    }
    @Override
    public void onScrollHorizontal() {
        task.fragment.disableSwipeRefreshing();
    }
}
