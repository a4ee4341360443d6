/*
 * type is fixed when the callback is built; subclasses supply onConfirm.
 */
package dialog;

/** What a screen does once the interstitial ad shown before an action is over. */
public abstract class DialogCallback {
    public final int type;

    public DialogCallback(int type) {
        this.type = type;
    }

    public abstract void onConfirm(boolean confirm);
}
