/*
 * Holds the details of one TV reached over the network as six string fields: service name, IP
 * address, alias, model number, device name and PIN code. Extending LitePalSupport lets callers
 * store and load these records through LitePal, which maps each field to a column. The class
 * itself only carries values.
 */
package com.ixsavo.control.tv.universal.pro.lg.module.db;

import org.litepal.crud.LitePalSupport;

public class WifiRemoteBean extends LitePalSupport {

    //已连电视名
    private String connectServiceName;
    //设备IP
    private String ip;
    //设备别名
    private String modeName;
    //设备类型号
    private String modeNum;
    //设备名
    private String name;
    //PinCode
    private String pinCode;

    /**
     * Accessors neither check nor convert: any field never set reads back as null.
     */
    public String getConnectServiceName() {
        return connectServiceName;
    }

    public String getIp() {
        return ip;
    }

    public String getModeName() {
        return modeName;
    }

    public String getModeNum() {
        return modeNum;
    }

    public String getName() {
        return name;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setConnectServiceName(String connectServiceName) {
        this.connectServiceName = connectServiceName;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setModeNum(String modeNum) {
        this.modeNum = modeNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
