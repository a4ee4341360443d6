/*
 * Child click listener for the input popup's list in WifiRemoteActivity.
 */
package inputitem;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.core.ExternalInputInfo;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

/** A tap on an input of the input popup switches the TV to it and closes the popup. */
public final class InputItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final WifiRemoteActivity activity;
    public final int type;

    public InputItemClickListener(WifiRemoteActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExternalInputInfo input = new ExternalInputInfo();
        // The adapter's data holds input ids as strings, and the new ExternalInputInfo carries
        // only that id.
        input.setId((String) adapter.getData().get(position));
        // With no connection or no input control the switch is skipped, but the popup still closes
        // below.
        if (CommonActivity.isConnected() && CommonActivity.externalInputControl != null) {
            // The listener is null, so success or failure of the switch is not reported back.
            CommonActivity.externalInputControl.setExternalInput(input, null);
        }
        // inputPopup may be null here, so it is checked before it is closed.
        if (activity.inputPopup != null) {
            activity.inputPopup.dismiss();
        }
    }
}
