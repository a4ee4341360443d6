// Stands in for the app's ad wrapper (not served): the native ad styles the ad views load with.
package adconfig;

public final class NativeAdStyles {
    public static final NativeAdStyle NATIVE_AD = new NativeAdStyle();
    public static final NativeAdStyle defaultStyle = new NativeAdStyle();
}
