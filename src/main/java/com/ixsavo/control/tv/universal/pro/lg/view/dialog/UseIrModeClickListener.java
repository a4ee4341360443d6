/*
 * Passes debounced taps on FailDialog's use-IR-mode text to FailDialog.onViewClicked, along with
 * the view that tells the handler which button fired.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UseIrModeClickListener extends DebouncingOnClickListener {
    public final FailDialog dialog;

    public UseIrModeClickListener(FailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
