/*
 * Click handler that calls WifiRemoteActivity.castClick with the image view given at construction
 * on every click, and ignores the view that was clicked.
 */
package app.remote.ui;

import android.view.View;
import android.widget.ImageView;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

public final class CastIconClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final WifiRemoteActivity activity;

    public CastIconClickListener(WifiRemoteActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        activity.castClick(imageView);
    }
}
