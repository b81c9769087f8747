/*
 * Progress-dialog task that submits the text in the feedback activity's edit box, together with an
 * email, through UserModel.saveFeedback. While it runs, a submitting indicator is shown. On
 * success the server's message is toasted and the activity closes. On failure a submit-failed
 * toast appears and the activity stays open.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.FeedBackActivity;

public class EmailFindPwdTask  extends ProgressDialogTask {
    final FeedBackActivity activity;
    final String email;

    public EmailFindPwdTask(FeedBackActivity activity, FragmentManager fm, String tag, String email) {
        super(fm, tag);
        this.activity = activity;
        this.email = email;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        // The feedback text is read when the task runs, not when it is built. The "4" is passed
        // unchanged as the second argument.
        return UserModel.model().saveFeedback(email,"4", FeedBackActivity.getFeedbackEdit(activity).getText().toString());
    }

    @Override
    protected void onSuccess(Object result) {
        showResult((ApiResponseWithMessage) result);
    }



    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_submitting);
    }

    protected void showResult(ApiResponseWithMessage response) {
        // The base success handling runs first, then the toast, and finish comes last.
        super.onSuccess(response);
        Toasts.show(activity, response.message);
        activity.finish();
    }



    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
        Toasts.show(activity, exception, R.string.uc__str_submit_fail);
    }
}
