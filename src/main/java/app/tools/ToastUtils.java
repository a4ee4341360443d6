package app.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class ToastUtils {
    /**
     * One Toast is reused for every message. Setting cancelPending makes the next call cancel it
     * and build a fresh one.
     */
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
        Object[] arrayOfObject = new Object[0];
        // Formatting with no arguments still parses the text, so a stray % can throw and %%
        // becomes %.
        String str = String.format(
                context.getResources().getString(messageResource), arrayOfObject);
        showToastText(context, str);
    }

    public static void show(Context context, @StringRes int messageResource) {
        showToast(context, messageResource);
    }

    public static void showToastText(Context paramContext, String paramString) {
        if (cancelPending && toast != null) {
            toast.cancel();
            toast = null;
        }
        if (toast == null) {
            toast = Toast.makeText(paramContext, paramString, 0);
        } else {
            toast.setText(paramString);
            toast.setDuration(0);
        }
        // 17 is Gravity.CENTER, and duration 0 is LENGTH_SHORT.
        toast.setGravity(17, 0, 0);
        toast.show();
    }

}
