/*
 * AlertDialog built from a Builder's fields. The constructor sets the view, the positive button
 * and the cancel flags, then calls create() and the dialog listener. Builder and DialogBuilder
 * only collect settings, and nothing is applied until the constructor runs. The content view is
 * also stored in static ContentRoot fields, which each new dialog overwrites, so they hold only
 * the newest dialog's view.
 */
package base;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

/**
 * The app's dialog: a custom view, an optional positive button and the cancel rules, all taken
 * from a {@link Builder}. It is created at once, so its window and button can be set up before
 * show().
 */
public class BaseDialog extends AlertDialog {
    public final Builder builder;

    public BaseDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Both static fields get the same view: the ScrollView when the content was wrapped, not
        // the inflated layout inside it.
        ContentRoot.customView = builder.customView;
        ContentRoot.rootView = builder.customView;
        setView(builder.customView);
        // A positiveText of 0 means no string resource was set, so no button is added.
        if (builder.positiveText != 0) {
            setButton(BUTTON_POSITIVE, builder.context.getString(builder.positiveText), (dialog, which) -> {
                if (builder.callback != null) {
                    builder.callback.onClick(this);
                }
            });
        }
        // Both flags need cancelable: with cancelable false, back and outside touches do nothing
        // whatever the other two flags say.
        setCancelable(builder.cancelable && builder.canceledOnBackPressed);
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
        // create() builds the window now, so onCreated can reach the dialog's views and button
        // before show().
        create();
        if (builder.dialogListener != null) {
            builder.dialogListener.onCreated(this);
        }
    }

    /** Called when the positive button is pressed; the dialog closes after it. */
    public interface ButtonCallback {
        void onClick(BaseDialog dialog);
    }

    /** Called once the dialog is created, before it shows. */
    public interface DialogListener {
        void onCreated(BaseDialog dialog);
    }

    /** The content view of the dialog built last, for the subclasses that bind it. */
    public static final class ContentRoot {
        public static View customView;
        public static View rootView;
    }

    public static class Builder {
        public final Context context;
        public View customView;
        public int positiveText;
        public ButtonCallback callback;
        public DialogListener dialogListener;
        /**
         * All three cancel flags default to true, so a plain Builder gives a dialog closed by back
         * or an outside touch.
         */
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public boolean canceledOnBackPressed = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflating with a null parent drops the layout root's layout parameters.
         */
        public void setCustomView(int layoutRes, boolean wrapInScrollView) {
            setCustomView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScrollView);
        }

        public void setCustomView(View view, boolean wrapInScrollView) {
            customView = view;
            if (wrapInScrollView) {
                // The dialog's content becomes this new ScrollView holding the view, not the view
                // itself.
                customView = new ScrollView(context);
                ((ScrollView) customView).addView(view);
            }
        }

        /**
         * setLayout inflates without a ScrollView.
         */
        public void setLayout(int layoutRes) {
            setCustomView(layoutRes, false);
        }

        public void setPositiveText(int textRes) {
            positiveText = textRes;
        }

        public void setDialogListener(DialogListener listener) {
            dialogListener = listener;
        }
    }

    /** The same builder, under the name some dialogs use. */
    public static class DialogBuilder extends Builder {
        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
