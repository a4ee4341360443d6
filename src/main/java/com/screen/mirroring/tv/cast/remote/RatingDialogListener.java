/*
 * Connects the rating dialog's two buttons to RemoteListActivity for the model at position.
 */
package com.screen.mirroring.tv.cast.remote;

import android.widget.RatingBar;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.RemoteListActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.RatingBarDialog;

/**
 * The model list's rating dialog: "Rate now" hands the chosen stars to the list screen (message
 * 2, which thanks or opens the store, then opens the model); "No thanks" opens the model at once.
 */
public final class RatingDialogListener implements RatingBarDialog.Callback {
    public final RemoteListActivity activity;
    public final int position;

    public RatingDialogListener(RemoteListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onNoThanks() {
        activity.openDeviceWithAd(activity, position);
    }

    @Override
    public void onRateNow() {
        // The stars are read from the shared static dialog, not from an argument, so
        // RemoteListActivity.ratingDialog must be the dialog this callback belongs to.
        RatingBar stars = RemoteListActivity.ratingDialog.findViewById(R.id.rb_rating_stars);
        // Stored in a static field so that message 2's handling can read it later.
        RemoteListActivity.rating = stars.getRating();
        // The list's onStop resets the static selection, so the chosen position is set again here.
        RemoteListActivity.selectedPosition = position;
        // sendEmptyMessage queues the work on the handler's thread, so it runs after this callback
        // returns, with rating and selectedPosition already set.
        activity.handler.sendEmptyMessage(2);
    }
}
