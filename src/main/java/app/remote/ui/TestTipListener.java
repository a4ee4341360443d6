/*
 * Callback implementation that only stores the IR remote activity it was created with; it declares
 * no methods of its own.
 */
package app.remote.ui;

import com.ixsavo.control.tv.universal.pro.lg.activity.PhyIrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.TestTipDialog;

/** The IR test page's tip dialog callback: the dialog keeps its "don't show again" area on the page. */
public final class TestTipListener implements TestTipDialog.Callback {
    public final PhyIrRemoteActivity activity;

    public TestTipListener(PhyIrRemoteActivity activity) {
        this.activity = activity;
    }
}
