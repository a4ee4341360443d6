// Stands in for the app's ad wrapper (not served): AdAppLauncher, opens another app's store page (the house promotions).
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class AdAppLauncher {
    /** Opens packageName in the Play Store app, or on the web when there is none; campaign goes in the referrer. */
    public static void openApp(Activity activity, String packageName, String campaign) {
        String query = "id=" + packageName + "&referrer=" + Uri.encode("utm_campaign=" + campaign);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?" + query)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?" + query)));
        }
    }

    public static void launch(Activity activity, String packageName, String campaign) {
        openApp(activity, packageName, campaign);
    }
}
