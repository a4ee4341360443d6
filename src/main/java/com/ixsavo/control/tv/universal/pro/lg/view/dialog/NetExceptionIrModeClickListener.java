/*
 * Passes debounced taps on FailDialog's network-error IR mode text to FailDialog.onViewClicked;
 * the tapped view tells the shared handler which button fired.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NetExceptionIrModeClickListener extends DebouncingOnClickListener {
    public final FailDialog dialog;

    public NetExceptionIrModeClickListener(FailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
