/*
 * Holds the PhotoCastActivity for PhotoStopDialog's callback; its only state is that activity
 * reference, fixed at construction.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import com.ixsavo.control.tv.universal.pro.lg.activity.PhotoCastActivity;

/** PhotoStopDialog's handler: the photo control screen that Yes closes. */
public final class PhotoStopHandler implements PhotoStopDialog.PhotoStopCallback {
    public final PhotoCastActivity activity;

    public PhotoStopHandler(PhotoCastActivity activity) {
        this.activity = activity;
    }
}
