/*
 * Confirm action of the switch-city dialog: it switches the model to the user's own city, then
 * tells the controller's fragment that the city changed.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;

class SwitchCityRunnable implements Runnable {

    final HomeAdLikeUiController controller;

    SwitchCityRunnable(HomeAdLikeUiController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        LkModel.model().switchToMyCity();
        controller.fragment.onCityChanged();
    }
}
