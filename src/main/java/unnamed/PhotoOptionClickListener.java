/*
 * Click handler for the avatar photo popup. It always dismisses the popup first, then starts
 * capture or picking depending on which button was clicked.
 */
package unnamed;

import android.view.View;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.PersonalInfoActivity;

public class PhotoOptionClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    public PhotoOptionClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        PersonalInfoActivity.getPicPopup(activity).dismiss();
        // Ids other than these two buttons only close the popup.
        int id = v.getId();
        if (id == R.id.btn_take_photo) {   //拍照
            PersonalInfoActivity.startCaptureFrom(activity);
        } else if (id == R.id.btn_pick_photo) {   //从相册选择
            PersonalInfoActivity.startPickFrom(activity);
        }
    }
}
