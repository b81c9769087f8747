/*
 * Reload action for the message center's error hint: it resets the presenter, loads messages with
 * argument 5, shows the no-message-record text, and detaches itself so the hint stops responding
 * to taps.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;

class MessageRetryListener implements View.OnClickListener {
    final MessageCenterUiController controller;
    final TextView hintView;

    MessageRetryListener(MessageCenterUiController controller, TextView hintView) {
        this.controller = controller;
        this.hintView = hintView;
    }

    @Override
    public void onClick(View view) {
        controller.fragment.presenter().reset();
        controller.fragment.presenter().load(
                UserModel.model().pageMasseges(5));
        this.hintView.setText(R.string.uc__str_no_message_record);
        this.hintView.setOnClickListener(null);
    }
}
