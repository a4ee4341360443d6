// Stand-in for ConnectSDK's MouseControl: pointer moves, scrolls and clicks sent to the stand-in TV, recorded as "mouseMove:dx,dy", ...
package com.connectsdk.service.capability;

public interface MouseControl {
    void connectMouse();

    void disconnectMouse();

    void click();

    void move(double dx, double dy);

    void scroll(double dx, double dy);
}
