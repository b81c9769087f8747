/*
 * Shows and edits the logged-in user's profile. onResume fills the fields from the cached account.
 * Each row click opens an editor screen, shows a toast when the email or phone is already set, or
 * logs out. In the avatar flow, the photo row shows SelectPicPopupWindow, whose
 * PhotoOptionClickListener calls startCaptureFrom or startPickFrom. The result comes back in
 * onActivityResult under code 1 for capture, 2 for pick or 3 for crop, may pass through a crop
 * step, and ends in uploadAvatar, which turns the Uri into a file path and starts
 * UploadAvatarTask; requestState keeps the pending request across instance-state saves.
 */
package com.norvivik.doyao.i.activities;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.util.ActivityRequestState;
import com.norvivik.doyao.common.util.ImageActions;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.customview.SelectPicPopupWindow;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.model.ImageBean;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.AccountUtil;
import com.norvivik.doyao.i.util.ItemClickUtils;
import com.norvivik.doyao.i.util.LoadImageUtil;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.BaseActivity;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

import unnamed.PhotoOptionClickListener;
import unnamed.UploadAvatarTask;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView nicknameView;
    private TextView dyIdView;
    private TextView integralView;
    private TextView sexView;
    private ImageView photoView;
    private TextView signatureView;            // 修改个人签名
    private TextView phoneView;                    // 修改手机
    private TextView emailView;                    // 修改邮箱


    private Context context;
    private Account account;
    private SelectPicPopupWindow picPopup;
    /**
     * Holds the intent and request code of the last capture, pick or crop launch. It is saved and
     * restored with the instance state, and capturedImage and croppedImage read it when the result
     * returns.
     */
    private final ActivityRequestState requestState = new ActivityRequestState();
    /**
     * Created once per activity and reused by each new popup built in onClick.
     */
    private View.OnClickListener pickPhotoListener = new PhotoOptionClickListener(this);

    // Used by the photo option listener and the upload task to reach private members
    public static SelectPicPopupWindow getPicPopup(PersonalInfoActivity activity) {
        return activity.picPopup;
    }

    public static void startCaptureFrom(PersonalInfoActivity activity) {
        activity.startCapture();
    }

    public static void startPickFrom(PersonalInfoActivity activity) {
        activity.startPickImage();
    }

    public static Account getAccountOf(PersonalInfoActivity activity) {
        return activity.account;
    }

    public static Context getContextOf(PersonalInfoActivity activity) {
        return activity.context;
    }

    public static ImageView getPhotoViewOf(PersonalInfoActivity activity) {
        return activity.photoView;
    }

    public static Intent actionView(Context context) {
        return new Intent(context, PersonalInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // Read here and again in onResume; the click handlers and the static accessors use this
        // field.
        this.account = AccountCache.getInstance().getAccount();
        setContentView(R.layout.uc_activity_personal_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarText = (TextView) findViewById(R.id.toolbar_text);
        toolbarText.setText(R.string.uc__personal_info);
        NavHelper.setupToolbarNav(this,toolbar);
        bindViews();
    }


    private void bindViews() {
        nicknameView = (TextView) findViewById(R.id.tv_user_nickname);
        dyIdView = (TextView) findViewById(R.id.tv_user_dy_id);
        integralView = (TextView) findViewById(R.id.tv_user_integral);
        sexView = (TextView) findViewById(R.id.tv_user_sex);
        photoView = (ImageView) findViewById(R.id.iv_user_photo);
        signatureView = (TextView) findViewById(R.id.tv_user_signature);
        phoneView = (TextView) findViewById(R.id.tv_user_phone);
        emailView = (TextView) findViewById(R.id.tv_user_email);

        findViewById(R.id.layout_user_photo).setOnClickListener(this);
        findViewById(R.id.layout_user_nickname).setOnClickListener(this);
        findViewById(R.id.layout_user_signature).setOnClickListener(this);
        findViewById(R.id.layout_user_sex).setOnClickListener(this);
        findViewById(R.id.btn_user_exit).setOnClickListener(this);
        findViewById(R.id.layout_user_pwd_modify).setOnClickListener(this);
        findViewById(R.id.layout_user_email).setOnClickListener(this);
        findViewById(R.id.layout_user_phone).setOnClickListener(this);
        photoView.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reread on each resume so that values changed in the editor screens show on return; a
        // null account leaves every field as it was.
        account = AccountCache.getInstance().getAccount();
        if (account != null) {
            nicknameView.setText(account.getNickName());
            dyIdView.setText(account.getAccount());
            // 积分
            integralView.setText("" + account.getScore());
            // 个性签名
            signatureView.setText(account.getSignature());
            // 头像
            LoadImageUtil.downCPicFromNetWork(context, photoView,
                    R.drawable.uc_default_user_photo, account.getImagePath());
            // 性别
            if (account.getSex() == 1) {
                sexView.setText(R.string.uc__gander_male);
            } else if (account.getSex() == 2) {
                sexView.setText(R.string.uc__gander_female);
            } else {
                // Sex 1 shows male and 2 shows female; any other value, e.g. 0, clears the field.
                sexView.setText("");
            }

            // Phone and email are only written when present, so a blank value keeps whatever the
            // view already shows; an email made only of spaces counts as blank.
            if (!TextUtils.isEmpty(account.getPhone())) {
                phoneView.setText(account.getPhone());
            }
            // 邮箱
            if (account.getEmail() != null && !account.getEmail().trim().equals("")) {
                emailView.setText(account.getEmail());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!ItemClickUtils.isFastDoubleClick()) {
            int id = v.getId();
            if (id == R.id.layout_user_photo) {
                // A new popup is built on each tap and stored, so the photo option listener can
                // reach it through getPicPopup.
                picPopup = new SelectPicPopupWindow(this, pickPhotoListener);
                // The popup is anchored to the root layout, at the bottom center.
                picPopup.showAtLocation((View) findViewById(R.id.personal_info_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else if (id == R.id.layout_user_nickname) {
                openNickNameEdit();
            } else if (id == R.id.layout_user_sex) {
                openGenderEdit();
            } else if (id == R.id.btn_user_exit) {
                logout();
            } else if (id == R.id.layout_user_signature) { // 个人签名
                openSignatureEdit();
            } else if (id == R.id.layout_user_email) { // 邮箱
                // Once set, the email can't be changed here: a non-empty value only shows a toast,
                // and an empty one opens verification. The phone row follows the same rule.
                if (!TextUtils.isEmpty(account.getEmail())) {
                    Toasts.show(context, R.string.uc__emile_cannot_modify);
                } else {
                    startActivity(VerificalEmailActivity.actionView(this));
                    overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
                }
            } else if (id == R.id.layout_user_phone) { // 手机号
                if (!TextUtils.isEmpty(account.getPhone())) {
                    Toasts.show(context, R.string.uc__phone_num_cannot_modify);
                } else {
                    startActivity(ValidatePhoneActivity.actionView(this));
                    overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
                }
            } else if (id == R.id.layout_user_pwd_modify) {// 密码修改
                startActivity(PwdModifyActivity.actionView(this));
                overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
            }else if (id == R.id.iv_user_photo){
                // Opens the full image view with the account's current image path.
                startActivity(ImageViewActivity.actionView(this,account.getImagePath()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped before dispatch; the codes match those passed
        // to startActivityForResult in startCapture, startPickImage and startCrop.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                handleCaptureResult(resultCode, data);
                break;
            case 2:
                handlePickResult(resultCode, data);
                break;
            case 3:
                handleCropResult(resultCode, data);
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring the request state lets a capture or crop result that arrives after the
        // activity is recreated still be resolved.
        requestState.onLoad(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved alongside the base state so that onRestoreInstanceState can load it back.
        requestState.onSave(outState);
    }

    private void startCapture() {
        // Without a capture app the user gets a toast and nothing starts.
        if (!ImageActions.isImageCaptureAvailable(this)) {
            Toasts.show(this, R.string.uc__cannot_photograph);
            return;
        }

        Intent actionCapture;
        try {
            // actionCapture can throw IOException; the exception is logged and shown as a toast,
            // and no request is recorded.
            actionCapture = ImageActions.actionCapture(this);
        } catch (IOException e) {
            Timber.w(e, "Could not capture image");
            Toasts.show(this, R.string.uc__no_memory_cannot_photograph);
            return;
        }

        startActivityForResult(actionCapture, 1);
        // Recorded after the launch with the same code 1, so handleCaptureResult can find the
        // captured image through requestState.
        requestState.setRequestState(actionCapture, null, 1);
    }

    private void handleCaptureResult(int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) return;
        Uri imagePathUri = ImageActions.capturedImage(this, requestState, resultCode, data);
        // With a Uri and a crop app, the image is cropped first; otherwise it goes straight to
        // uploadAvatar, where a null Uri ends without an upload.
        if (imagePathUri != null && ImageActions.isImageCropAvailable(this)) {
            startCrop(imagePathUri);
        } else {
            uploadAvatar(imagePathUri);
        }
    }

    private void startPickImage() {
        // Picking records code 2 after the launch, like capture does.
        Intent actionPickImage = ImageActions.actionPickImage();
        startActivityForResult(actionPickImage, 2);
        requestState.setRequestState(actionPickImage, null, 2);
    }

    private void handlePickResult(int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) return;
        // A picked image follows the same crop-or-upload choice as a captured one, but its Uri
        // comes from the result intent alone.
        Uri imagePathUri = ImageActions.pickedImage(resultCode, data);
        if (imagePathUri != null && ImageActions.isImageCropAvailable(this)) {
            startCrop(imagePathUri);
        } else {
            uploadAvatar(imagePathUri);
        }
    }

    /**
     * Returns false when no activity handles the crop intent; the uncropped source is then
     * uploaded instead.
     */
    private boolean startCrop(Uri source) {
        try {

            Intent actionCrop = ImageActions.actionCrop(this, source, 600);
            startActivityForResult(actionCrop, 3);
            requestState.setRequestState(actionCrop, null, 3);
        } catch (ActivityNotFoundException e) {
            uploadAvatar(source);
            return false;
        }
      return  true;
    }

    private void handleCropResult(int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) return;
        // The cropped image is found through the state recorded in startCrop with code 3.
        Uri uri = ImageActions.croppedImage(this, requestState, resultCode, data);
        uploadAvatar(uri);
    }

    private void openGenderEdit() {
        Intent intent = ModifyGenderActivity.actionView(this);
        startActivity(intent);
        overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
    }

    private void openNickNameEdit() {
        Intent intent = ModifyNickNameActivity.actionView(this);
        startActivity(intent);
        overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
    }

    private void openSignatureEdit() {
        Intent intent = ModifySignatureActivity.actionView(this);
        startActivity(intent);
    }

    private void logout() {
        // Logout clears the stored password, auto-login, the local user data and the cached
        // account, then cancels every notification this app posted, goes home and closes this
        // screen.
        LoginPrefs.getInstance().updatePassword("");
        LoginPrefs.getInstance().updateAutoLogin(false);
        AccountUtil.clearUserInfoFromLocal(this);
        AccountCache.getInstance().logoutAccount();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        Skeleton.component().linkNavigator().goHome(this);
        finish();
    }

    public static String getRealFilePath( final Context context, final Uri uri ) {
        if (uri == null) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    private void uploadAvatar(Uri imagePathUri){
        final String filePath = getRealFilePath(this, imagePathUri);
        // No resolvable path means no upload and no message.
        if (filePath == null) return;
        File file = new File(filePath);
        // The upload runs on the default thread pool with the resolved file.
        new UploadAvatarTask(this, getSupportFragmentManager(), null, file).executeOnDefaultThreadPool();
    }

    protected void modifyPhoto(ImageBean imageBean) {
        Account account = AccountCache.getInstance().getAccount();
        if (account == null){
        } else {
        }
    }


}
