/*
 * Progress-dialog task that saves the gender chosen on the gender screen. updateGender sends the
 * account's token, its account value as text, the constant 2 and the selected sex as text. On
 * success the local Account's sex is updated to match, a success toast appears and the activity
 * closes. On failure a network-error toast is shown and nothing local changes.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.ModifyGenderActivity;

public class ModifyGenderTask  extends ProgressDialogTask {

    final ModifyGenderActivity activity;

    public ModifyGenderTask(ModifyGenderActivity activity, FragmentManager fm, String tag) {
        super(fm, tag);
        this.activity = activity;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return updateGender();
    }

    @Override
    protected void onSuccess(Object result) {
        showResult((ApiResponseWithMessage) result);
    }

    protected ApiResponseWithMessage updateGender() throws Exception {
        // The account and the sex are read from the activity when the task runs. Concatenating
        // with an empty string turns both into the text form the API call takes.
        return UserModel.model().updateGender(ModifyGenderActivity.getAccount(activity).getToken()
            , "" + ModifyGenderActivity.getAccount(activity).getAccount(), 2
            , "" + ModifyGenderActivity.getSex(activity));
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_saving);
    }

    protected void showResult(ApiResponseWithMessage result) {
        super.onSuccess(result);
        Toasts.show(ModifyGenderActivity.getContext(activity), R.string.uc__str_modify_success);
        // The local Account changes only after the server call returned, and the sex is read from
        // the activity again here.
        ModifyGenderActivity.getAccount(activity).setSex(ModifyGenderActivity.getSex(activity));
        activity.finish();
    }

    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
        Toasts.show(activity, exception, R.string.uc__str_network_exception);
    }
}
