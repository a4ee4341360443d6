/*
 * Click handler that holds a WifiRemoteActivity and one image view and hands that view to
 * castClick on each click.
 */
package app.remote.ui;

import android.view.View;
import android.widget.ImageView;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

/** Forwards cast clicks to the activity. */
public final class CastPreviewClickListener implements View.OnClickListener {
    public final WifiRemoteActivity activity;
    public final ImageView bg;

    public CastPreviewClickListener(WifiRemoteActivity activity, ImageView bg) {
        this.activity = activity;
        this.bg = bg;
    }

    @Override
    public final void onClick(View view) {
        // The stored bg view goes to castClick, not the clicked view, so one listener always acts
        // on the same image.
        activity.castClick(bg);
    }
}
