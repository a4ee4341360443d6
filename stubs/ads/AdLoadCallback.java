// Stands in for the app's ad wrapper (not served): the splash loader's callback; a failed load hands on to the splash listener.
package ads;

public final class AdLoadCallback {
    private final AdListener listener;

    public AdLoadCallback(AdListener listener) {
        this.listener = listener;
    }

    public void onAdFailed(AdError error) {
        listener.onAdFinished();
    }
}
