/*
 * Immutable value built for each grid cell. name is the user's nickname and the key
 * RemoteClickHandler looks up. realName and path go out as device_name and device_path, and ip is
 * sent only for a Wi-Fi remote.
 */
package com.screen.mirroring.tv.cast.remote;

/** One saved remote as the home grid shows it. */
public class RemoteData {
    public final String name;
    public final String path;
    public final String realName;
    public final String type;
    public final boolean isWifi;
    public final String ip;

    public RemoteData(String name, String path, String realName, String type, boolean isWifi, String ip) {
        this.name = name;
        this.path = path;
        this.realName = realName;
        this.type = type;
        this.isWifi = isWifi;
        this.ip = ip;
    }
}
