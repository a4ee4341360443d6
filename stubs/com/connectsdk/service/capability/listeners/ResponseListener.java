// Stand-in for ConnectSDK's ResponseListener: the success/error callback of every stand-in TV command and query.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
