// Stand-in for ConnectSDK's ProgramList: the programs of the stand-in TV's current channel ({"programName", "channelNumber"} objects).
package com.connectsdk.core;

import org.json.JSONArray;

public class ProgramList {
    private final ChannelInfo channel;
    private final JSONArray programList;

    public ProgramList(ChannelInfo channel, JSONArray programList) {
        this.channel = channel;
        this.programList = programList;
    }

    public ChannelInfo getChannel() {
        return channel;
    }

    public JSONArray getProgramList() {
        return programList;
    }
}
