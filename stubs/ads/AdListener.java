// Stands in for the app's ad wrapper (not served): the listener told when the splash ad is over (or there was none).
package ads;

public interface AdListener {
    void onAdFinished();
}
