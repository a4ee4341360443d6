/*
 * Passes debounced taps on FailDialog's device-list IR mode text to FailDialog.onViewClicked, with
 * the view so the shared handler knows which button fired.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceListIrModeClickListener extends DebouncingOnClickListener {
    public final FailDialog dialog;

    public DeviceListIrModeClickListener(FailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
