// Stand-in for ConnectSDK's TVControl: channels, program list and 3D mode of the stand-in TV.
package com.connectsdk.service.capability;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.ProgramList;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

import java.util.List;

/**
 * ConnectSDK's TVControl also declares getCurrentChannel, getProgramInfo and subscribe3DEnabled;
 * here the current channel comes only through subscribeCurrentChannel.
 */
public interface TVControl {
    interface ChannelListener extends ResponseListener<ChannelInfo> {
    }

    interface ChannelListListener extends ResponseListener<List<ChannelInfo>> {
    }

    interface ProgramListListener extends ResponseListener<ProgramList> {
    }

    interface State3DModeListener extends ResponseListener<Boolean> {
    }

    void channelUp(ResponseListener<Object> listener);

    void channelDown(ResponseListener<Object> listener);

    void setChannel(ChannelInfo channel, ResponseListener<Object> listener);

    ServiceSubscription<ChannelListener> subscribeCurrentChannel(ChannelListener listener);

    void getChannelList(ChannelListListener listener);

    void getProgramList(ProgramListListener listener);

    ServiceSubscription<ProgramListListener> subscribeProgramList(ProgramListListener listener);

    void get3DEnabled(State3DModeListener listener);

    void set3DEnabled(boolean enabled, ResponseListener<Object> listener);
}
