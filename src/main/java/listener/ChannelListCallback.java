/*
 * Receives the TV's channel list, copies it into the activity's channelList, and refreshes the
 * popup through ProgramListCallback.showList.
 */
package listener;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import java.util.List;

/** Fills the channel popup's list with the TV's channels. */
public final class ChannelListCallback implements TVControl.ChannelListListener {
    public final WifiRemoteActivity activity;

    public ChannelListCallback(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ChannelInfo> channels) {
        // Clearing first replaces the previous reply's channels instead of appending to them.
        activity.channelList.clear();
        activity.channelList.addAll(channels);
        ProgramListCallback.showList(activity.channelRecyclerView, activity.channelAdapter);
    }

    @Override
    public void onError(ServiceCommandError error) {
    }
}
