// Stands in for the app's ad wrapper (not served): the listener of a native ad load.
package ads;

public interface NativeAdListener {
    void onAdFailed(AdError error);
}
