/*
 * Passes debounced taps on PhotoStopDialog's no button to click, which only dismisses the current
 * instance, if there is one.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NoClickListener extends DebouncingOnClickListener {
    public final PhotoStopDialog dialog;

    public NoClickListener(PhotoStopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.click(view);
    }
}
