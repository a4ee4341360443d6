/*
 * Stateless static helpers; dpToPx, getRemoteIcon and apply are aliases of dp2px, getIconRes and
 * hideKeyboard.
 */
package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.screen.mirroring.tv.cast.remote.PrivacyDialogHelper;

import base.BaseDialog;

/**
 * Screen sizes, dp to px and the soft keyboard; also the room icons of saved remotes, the store
 * page of the app and the privacy dialog's link to its view.
 */
public final class DisplayUtils {

    public static int getScreenWidth(Context context) {
        // Width in pixels from the resources' display metrics, which changes with orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 is
        // 27.5 and becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        // Uses the system resources, so it needs no context but ignores any app-level display
        // configuration.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing happens.
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void apply(Activity activity) {
        hideKeyboard(activity);
    }

    /** The icon of a remote's room type ("Default", "Livingroom", "Bedroom", "Classroom", "Bathroom", "Office"). */
    public static int getIconRes(String type) {
        // Matching is exact and case-sensitive, so null, "Default" or any other text gives the
        // default icon.
        if ("Livingroom".equals(type)) {
            return R.drawable.ic_room_livingroom;
        } else if ("Bedroom".equals(type)) {
            return R.drawable.ic_room_bedroom;
        } else if ("Classroom".equals(type)) {
            return R.drawable.ic_room_classroom;
        } else if ("Bathroom".equals(type)) {
            return R.drawable.ic_room_bathroom;
        } else if ("Office".equals(type)) {
            return R.drawable.ic_room_office;
        }
        return R.drawable.ic_room_default;
    }

    public static int getRemoteIcon(String type) {
        return getIconRes(type);
    }

    /** Opens the app's page in the store, or in the browser when no store app is installed. */
    public static void rateApp(Activity activity) {
        // Both URLs end with details?id= and the running package name, so each build points to its
        // own page.
        String page = "details?id=" + activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
        }
    }

    public static void bindPrivacyDialog(PrivacyDialogHelper helper, BaseDialog dialog) {
        // Called from the dialog listener in MenuActions.openPrivacy, which gives the helper its
        // dialog once the dialog exists.
        helper.dialog = dialog;
    }
}
