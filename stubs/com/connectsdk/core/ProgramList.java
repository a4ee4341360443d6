// Stand-in for ConnectSDK's ProgramList: the programs of the stand-in TV's current channel ({"programName", "channelNumber"} objects).
package com.connectsdk.core;

import org.json.JSONArray;

public class ProgramList {
    private final JSONArray programList;

    public ProgramList(JSONArray programList) {
        this.programList = programList;
    }

    public JSONArray getProgramList() {
        return programList;
    }
}
