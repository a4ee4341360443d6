/*
 * Click handler that toggles the selected state of the view given at construction, not of the
 * clicked view, so one area can tick another.
 */
package app.remote.ui;

import android.view.View;

/** Flips the selected state of a check area (the tip dialog's "don't show again"). */
public final class SelectClickListener implements View.OnClickListener {
    public final View view;
    public final int mode;

    public SelectClickListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        view.setSelected(!view.isSelected());
    }
}
