// Stand-in for ConnectSDK's AppInfo: an app installed on the stand-in TV (id, name; no icon URL, nothing is served from the TV).
package com.connectsdk.core;

public class AppInfo {
    private final String id;
    private String name;

    public AppInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return null;
    }
}
