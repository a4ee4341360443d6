// Stands in for the app's ad wrapper (not served): a native ad style (see adconfig.AdAppLauncher); not a web view.
package x5;

public final class WebViewContext {
}
