/*
 * Cancel listener for the switch-city dialog: backing out keeps the current city and reloads the
 * home data through the controller.
 */
package unnamed;

import android.content.DialogInterface;

class CityDialogCancelListener implements DialogInterface.OnCancelListener {

    final HomeAdLikeUiController controller;

    CityDialogCancelListener(HomeAdLikeUiController controller) {
        this.controller = controller;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        controller.reloadData();
    }
}
