// Stands in for the app's ad wrapper (not served): the native ad styles the ad views load with.
package adconfig;

import x5.WebViewContext;

public final class AdAppLauncher {
    public static final WebViewContext NATIVE_AD = new WebViewContext();
    public static final WebViewContext defaultStyle = new WebViewContext();
}
