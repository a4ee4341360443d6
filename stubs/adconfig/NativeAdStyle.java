// Stands in for the app's ad wrapper (not served): a native ad style (see NativeAdStyles).
package adconfig;

public final class NativeAdStyle {
}
