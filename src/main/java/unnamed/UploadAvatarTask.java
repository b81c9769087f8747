/*
 * Progress-dialog task that uploads an image file as the user's avatar. uploadAvatar sends the
 * file with the image/jpg media type through UserModel.uploadHeaderImages and returns an
 * ImageBean. showResult stores its imagePath on the activity's Account, reloads the photo view
 * from that path with the default user photo drawable, and toasts success. Failures toast a
 * photo-failure message and leave the Account and the view unchanged.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.PersonalInfoActivity;
import com.norvivik.doyao.i.model.ImageBean;
import com.norvivik.doyao.i.util.LoadImageUtil;

import java.io.File;

import okhttp3.MediaType;

public class UploadAvatarTask   extends ProgressDialogTask {

    final PersonalInfoActivity activity;
    final File imageFile;

    public UploadAvatarTask(PersonalInfoActivity activity, FragmentManager fm, String tag, File imageFile) {
        super(fm, tag);
        this.activity = activity;
        this.imageFile = imageFile;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return  uploadAvatar();
    }

    @Override
    protected void onSuccess(Object result) {
        showResult((ImageBean) result);
    }

    @Override
    protected void onStart() {
        showIndeterminate(R.string.uc__str_submitting);
    }

    protected ImageBean uploadAvatar() throws Exception {
        return UserModel.model().uploadHeaderImages(MediaType.parse("image/jpg"), imageFile);
    }

    protected void showResult(ImageBean result) {
        // The activity is not finished here, so the user stays on the personal info screen and
        // sees the new photo.
        super.onSuccess(result);
        // The Account is updated before the view is refreshed from the same path.
        PersonalInfoActivity.getAccountOf(activity).setImagePath(result.imagePath);
        LoadImageUtil.downCPicFromNetWork(PersonalInfoActivity.getContextOf(activity)
            , PersonalInfoActivity.getPhotoViewOf(activity), R.drawable.uc_default_user_photo, result.imagePath);  //刷新界面
        Toasts.show(activity,R.string.uc__photo_modify_success);
    }



    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
        Toasts.show(activity,exception, R.string.uc__photo_modify_fail);
    }
}
