/*
 * Dialog button listener that holds a geolocation origin and its WebView
 * GeolocationPermissions.Callback and, when clicked, forwards them, along with the dialog and
 * button index, to ib$h.b.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ib$h;

public final class GeoDenyClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoDenyClickListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ib$h.b(callback, origin, dialog, which);
    }
}
