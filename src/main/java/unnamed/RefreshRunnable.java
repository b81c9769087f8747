/*
 * Step posted by reloadData that calls the controller's refresh, which goes straight to the base
 * refresh.
 */
package unnamed;

class RefreshRunnable implements Runnable {

    final HomeAdLikeUiController controller;

    RefreshRunnable(HomeAdLikeUiController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.refresh();
    }
}
