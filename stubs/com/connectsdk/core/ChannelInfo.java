// Stand-in for ConnectSDK's ChannelInfo: a channel of the stand-in TV (number, name, id).
package com.connectsdk.core;

public class ChannelInfo {
    private String id;
    private String number;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
