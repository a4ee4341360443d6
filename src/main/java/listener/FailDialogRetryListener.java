/*
 * Handles the retry button of the failed-connection dialog: it closes that dialog, shows the
 * loading dialog and restarts discovery at once.
 */
package listener;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import app.dialogs.ConnectLoadingDialog;

/** FailDialog's retry: closes it and searches for the TV again behind the loading dialog. */
public final class FailDialogRetryListener implements View.OnClickListener {
    public final WifiRemoteActivity activity;

    public FailDialogRetryListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dismissing while allowing state loss avoids the exception a plain dismiss throws after
        // the activity's state has been saved.
        activity.failDialog.dismissAllowingStateLoss();
        ConnectLoadingDialog.getInstance(activity).show();
        new ReconnectRunnable(activity).run();
    }
}
