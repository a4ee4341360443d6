/*
 * Click listener that carries two untyped objects and, on any click, treats them as a
 * WifiRemoteActivity and a ConstraintLayout and calls the activity's castClick with that layout.
 */
package app.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public ClickDispatcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The switch has only a default branch, so the type code never changes the outcome, and
        // the clicked view is not used.
        switch (type) {
            default:
                // Both casts throw ClassCastException if the constructor got objects of other
                // types, so callers must pass the activity first and the layout second.
                WifiRemoteActivity activity = (WifiRemoteActivity) first;
                ConstraintLayout layout = (ConstraintLayout) second;
                activity.castClick(layout);
                break;
        }
    }
}
