// Stand-in for ConnectSDK's ExternalInputInfo: an input of the stand-in TV (id such as HDMI_1, name).
package com.connectsdk.core;

public class ExternalInputInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
