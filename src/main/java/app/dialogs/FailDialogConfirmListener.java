/*
 * Dialog button listener whose onClick body is empty, so a click runs no code of its own.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class FailDialogConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No action for this button.
    }
}
