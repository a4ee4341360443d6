/*
 * Shows short, centered toasts through one shared static Toast, replacing its text and duration on
 * each call instead of building a new one. When cancelPending is set, the old toast is cancelled
 * and rebuilt first.
 */
package app.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class ToastUtils {
    public static Toast toast;
    public static boolean cancelPending = false;

    static {
        /**
         * 没用到这个主线程的 handler
         */
        new Handler(Looper.getMainLooper());
    }

    public static void showToast(Context context,
                                 @StringRes int messageResource) {
        // The resource text passes through String.format with no arguments, so %% in the string
        // shows as a single %.
        String str = String.format(
                context.getResources().getString(messageResource));
        showToastText(context, str);
    }

    public static void show(Context context, @StringRes int messageResource) {
        showToast(context, messageResource);
    }

    public static void showToastText(Context context, String text) {
        if (cancelPending && toast != null) {
            toast.cancel();
            toast = null;
        }
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
