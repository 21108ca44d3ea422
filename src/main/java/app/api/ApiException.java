/*
 * Unchecked exception carrying a numeric error code and a message. Constructing one logs the
 * message and shows it as a toast twice, once on the application context and once on the current
 * activity.
 */
package app.api;

import android.util.Log;

import androidx.annotation.Nullable;

import com.abeanman.fk.app.BaseApplication;

import app.common.ActivityStack;
import app.ui.toast.ToastUtils;

public class ApiException extends RuntimeException {
    public int code;
    public String message;

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
        // These side effects run in the constructor, so merely creating the exception shows the
        // toasts, even if it is never thrown.
        Log.e("errMsg", message);
        ToastUtils.showToast(BaseApplication.getContext(), message).show();
        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), message).show();
    }

    /**
     * The superclass is built without a message, so this override supplies the stored message
     * instead of null.
     */
    @Nullable
    @Override
    public String getMessage() {
        return message;
    }
}
