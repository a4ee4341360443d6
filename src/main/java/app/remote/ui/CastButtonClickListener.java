/*
 * Click handler that forwards each click to WifiRemoteActivity.castClick, passing the image view
 * fixed at construction.
 */
package app.remote.ui;

import android.view.View;
import android.widget.ImageView;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

public final class CastButtonClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final WifiRemoteActivity activity;

    /**
     * Both references last as long as the listener, so while it stays attached it keeps the
     * activity and the image view reachable.
     */
    public CastButtonClickListener(WifiRemoteActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // castClick gets the stored image view, not the clicked view.
        activity.castClick(imageView);
    }
}
