// Stands in for the app's ad wrapper (not served): why an ad did not load.
package ads;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
