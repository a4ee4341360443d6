// Stand-in for ConnectSDK's MouseControl: pointer moves and clicks sent to the stand-in TV, recorded as "mouseMove:dx,dy", ...
package com.connectsdk.service.capability;

public interface MouseControl {
    void click();

    void move(double dx, double dy);
}
