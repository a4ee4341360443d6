// Stands in for the app's ad wrapper (not served): a native ad request.
package ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import adconfig.NativeAdStyle;

public final class NativeAdRequest {
    public final NativeAdStyle style;
    public final String adId;
    public final View container;
    public final NativeAdOptions options;
    public final int type;
    public final View owner;

    public NativeAdRequest(NativeAdStyle style, String adId, View container, NativeAdOptions options, int type, View owner) {
        this.style = style;
        this.adId = adId;
        this.container = container;
        this.options = options;
        this.type = type;
        this.owner = owner;
    }
}
