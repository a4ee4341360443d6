/*
 * Carries the home activity and the chosen remote's grid position into the delete dialog's
 * callbacks. The nickname to delete is not kept here. It stays in the activity's selectedNickName,
 * which DeleteRemoteTask reads and cancel clears.
 */
package com.screen.mirroring.tv.cast.remote;

import com.ixsavo.control.tv.universal.pro.lg.activity.LgMainActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.DeleteDialog;

/** The delete dialog's link to the home screen: the remote's grid position (-1 for the top card). */
public class DeleteActionHandler implements DeleteDialog.DeleteDialogCallback {
    public final LgMainActivity activity;
    public final int position;

    public DeleteActionHandler(LgMainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /** Cancel keeps every remote and forgets the selection. */
    public void cancel() {
        // Only the selection is reset; position is unchanged and no database row is touched.
        activity.selectedNickName = "";
    }
}
