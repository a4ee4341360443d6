// Stands in for the app's ad wrapper (not served): a native ad style (see adconfig.NativeAdStyles).
package x5;

public final class NativeAdStyle {
}
