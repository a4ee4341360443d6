// Stand-in for ConnectSDK's TextInputControl: text typed into the stand-in TV, recorded as "sendText:...".
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface TextInputControl {
    // Answers whether the TV's keyboard is up (the stand-in TV never shows one: false).
    interface TextInputStatusListener extends ResponseListener<Boolean> {
    }

    void sendText(String input);

    ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener);
}
