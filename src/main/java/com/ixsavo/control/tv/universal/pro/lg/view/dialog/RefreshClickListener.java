/*
 * Passes debounced taps on FailDialog's refresh icon to FailDialog.onViewClicked, together with
 * the view that identifies the button.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RefreshClickListener extends DebouncingOnClickListener {
    public final FailDialog dialog;

    public RefreshClickListener(FailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
