/*
 * Passes debounced taps on FailDialog's return icon to FailDialog.onViewClicked, handing over the
 * view so that one handler can tell its buttons apart.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final FailDialog dialog;

    public BackClickListener(FailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
