/*
 * Edits the activity window's layout attributes and writes them back, since a change only takes
 * effect through setAttributes.
 */
package tools;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowUtils {
    /** Dims (alpha below 1) or restores (1) the activity's window behind a popup. */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
