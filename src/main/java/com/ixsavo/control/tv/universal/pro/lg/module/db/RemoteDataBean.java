/*
 * A LitePal table row for one saved remote. Each private field becomes a column, so renaming a
 * field changes the stored schema.
 */
package com.ixsavo.control.tv.universal.pro.lg.module.db;

import org.litepal.crud.LitePalSupport;

/**
 * A saved remote: its nickname, the key file it was made from (realName, path), its room type, and
 * for a Wi-Fi remote the TV's ip and MAC. remoteStyle is the remote style chosen for it.
 */
public class RemoteDataBean extends LitePalSupport {
    private String nickName;
    private String realName;
    private String path;
    /**
     * type is free text, and nothing in this class checks its values.
     */
    private String type;
    /**
     * Defaults to false, so a row saved without setWifi is not a Wi-Fi remote, and its ip and mac
     * stay null unless set.
     */
    private boolean wifi;
    private String ip;
    private String mac;
    /**
     * Defaults to 0 for a remote whose style was never set.
     */
    private int remoteStyle;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getRemoteStyle() {
        return remoteStyle;
    }

    public void setRemoteStyle(int remoteStyle) {
        this.remoteStyle = remoteStyle;
    }
}
