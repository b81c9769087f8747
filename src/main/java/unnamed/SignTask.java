/*
 * Progress-dialog task that performs the sign operation for the profile screen. doSign calls
 * UserModel.sign with the token and the sign type as text, then parses the string form of the
 * response data into a JSONObject. On success, and also when the server reports result 1341, the
 * sign label is set to signed, greyed and made unclickable, and today's date is saved to
 * LoginPrefs for the account. Success also hands the JSON to MyselfActivity.applySignResult.
 * Result 1 shows a signed-once toast, and every other failure falls back to a generic sign-failure
 * toast.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.util.DateFormats;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@SuppressWarnings("SimplifiableIfStatement")
public class SignTask  extends ProgressDialogTask {

    final MyselfActivity activity;

    final String token;
    final int signType;
    final Account account;

    public SignTask(MyselfActivity activity, FragmentManager fm, String tag, String token, int signType, Account account) {
        super(fm, tag);
        this.activity = activity;
        this.token = token;
        this.signType = signType;
        this.account = account;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return doSign();
    }

    @Override
    protected void onSuccess(Object result) {
        onSignResult((JSONObject) result);
    }

    @Override protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_signing);
    }

    protected JSONObject doSign() throws Exception {
        // data.toString() is parsed again as JSON text, so data whose string form is not a JSON
        // object makes the JSONObject constructor throw JSONException out of doTask.
        JSONObject jsonObject = new JSONObject(UserModel.model().sign(token,""+signType).data.toString());
        Timber.d(">>>>>>>>>MyselfActivity:jsonObject is :"+jsonObject);
        return jsonObject;
    }

    protected void onSignResult(JSONObject result) {
        super.onSuccess(result);
        // A null result stops here, after the base success handling, and leaves the label
        // unchanged.
        if (result==null) return;
        try {
            Timber.d(">>>>>>>>>MyselfActivity:jsonObject is :"+result);
            activity.signText.setText(R.string.uc__signed);
            activity.signText.setTextColor(Color.GRAY);
            activity.signText.setOnClickListener(null);
            //保存本地签到日期
            LoginPrefs.getInstance().saveSignInTime(account.getAccount(), DateFormats.api().getDateFormat().format(new Date()));
            // This can throw JSONException after the label has been set to signed and the date
            // saved; the score then stays as it was.
            MyselfActivity.applySignResult(activity, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override protected void onException(Exception exception) {
        super.onException(exception);
        if (exception instanceof ApiException) {
            if (((ApiException) exception).isResultError()) {
                ApiException.ResultError error = ((ApiException) exception).getResultError();
                switch (error.result) {
                    case 1341:   //重复签到
                        Toasts.show(activity,error.message);
                        activity.signText.setText(R.string.uc__signed);
                        activity.signText.setTextColor(Color.GRAY);
                        activity.signText.setOnClickListener(null);
                        //保存本地签到日期
                        LoginPrefs.getInstance().saveSignInTime(account.getAccount(),DateFormats.api().getDateFormat().format(new Date()));
                        // Returning here skips the generic failure toast at the end of the method.
                        return;
                    // Result 1 only shows a toast. Unlike 1341, it leaves the label and the saved
                    // date as they were.
                    case 1:
                        Toasts.show(activity, R.string.uc__str_signed_once);
                        return;
                }
            }
        }
        // Reached for non-API exceptions, API exceptions without a result error, and result codes
        // other than 1341 and 1.
        Toasts.show(activity, exception, R.string.uc__sign_fail);
    }
}
