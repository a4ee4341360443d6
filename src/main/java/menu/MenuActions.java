/*
 * Each static helper starts one activity or dialog from the given activity: a feedback mail, a
 * store search, the privacy dialog or a share chooser. The mail and store helpers catch
 * ActivityNotFoundException and show a toast instead.
 */
package menu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.screen.mirroring.tv.cast.remote.PrivacyCallback;
import com.screen.mirroring.tv.cast.remote.PrivacyDialogHelper;

import base.BaseDialog;
import utils.DisplayUtils;

/** The remote drawers' rows: feedback mail, the publisher's other apps, the privacy policy, sharing the app. */
public final class MenuActions {

    public static void sendFeedback(Activity activity, String appName) {
        // ACTION_SENDTO with a mailto URI lets only mail apps answer; the body starts with the
        // device model and SDK level on CRLF-separated lines and ends at Feedback: for the user to
        // fill in.
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:support@app.example"));
        email.putExtra(Intent.EXTRA_SUBJECT, "App: " + appName);
        email.putExtra(Intent.EXTRA_TEXT, "Model:" + Build.MODEL + ";\r\nSDK:" + Build.VERSION.SDK_INT + ";\r\nFeedback:");
        try {
            activity.startActivity(email);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_email_need_install, Toast.LENGTH_LONG).show();
        }
    }

    public static void openMore(Activity activity) {
        try {
            // Only an installed store app handles the market scheme, so without one the toast is
            // shown.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Dev Studio")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.not_install_gp, Toast.LENGTH_LONG).show();
        }
    }

    /** The privacy policy in the app's privacy dialog, closed by its button only. */
    public static void openPrivacy(Activity activity) {
        PrivacyDialogHelper helper = new PrivacyDialogHelper(activity);
        BaseDialog.Builder builder = new BaseDialog.Builder(activity);
        builder.setCustomView(helper, false);
        builder.setPositiveText(R.string.shut_btn);
        // The listener hands the created dialog to the helper through
        // DisplayUtils.bindPrivacyDialog, so the helper can reach the dialog it is shown in.
        builder.setDialogListener(dialog -> DisplayUtils.bindPrivacyDialog(helper, dialog));
        builder.callback = new PrivacyCallback(helper);
        // cancelable false blocks the back key, and canceledOnTouchOutside false blocks taps
        // outside the dialog.
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        BaseDialog dialog = new BaseDialog(builder);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.show();
    }

    public static void share(Activity activity, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the message plus a new line holding the app's store page, built from
        // the running package name.
        intent.putExtra(Intent.EXTRA_TEXT, message + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share to"));
    }
}
