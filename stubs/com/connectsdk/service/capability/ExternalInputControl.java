// Stand-in for ConnectSDK's ExternalInputControl: the stand-in TV's inputs (HDMI_1, ...) and the one selected.
package com.connectsdk.service.capability;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.List;

public interface ExternalInputControl {
    interface ExternalInputListListener extends ResponseListener<List<ExternalInputInfo>> {
    }

    void getExternalInputList(ExternalInputListListener listener);

    void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener);
}
