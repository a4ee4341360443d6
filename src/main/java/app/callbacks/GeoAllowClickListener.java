/*
 * Dialog button listener that keeps a geolocation origin and its WebView
 * GeolocationPermissions.Callback and, on click, passes both, along with the dialog and button
 * index, to ib$h.a.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ib$h;

public final class GeoAllowClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoAllowClickListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ib$h.a(callback, origin, dialog, which);
    }
}
