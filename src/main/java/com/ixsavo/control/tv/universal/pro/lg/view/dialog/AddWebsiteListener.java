/*
 * Ties AddWebsiteDialog.Listener to the activity that opened the dialog, and keeps only that
 * activity.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.app.Activity;

/** The add-website dialog's link to the screen that opened it, which shows its toasts. */
public final class AddWebsiteListener implements AddWebsiteDialog.Listener {
    public final Activity activity;

    public AddWebsiteListener(Activity activity) {
        this.activity = activity;
    }
}
