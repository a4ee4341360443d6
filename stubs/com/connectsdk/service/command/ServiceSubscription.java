// Stand-in for ConnectSDK's ServiceSubscription: one listener registered on the stand-in TV until unsubscribe().
package com.connectsdk.service.command;

import java.util.List;

public class ServiceSubscription<T> {
    private final List<T> registry;
    private final T listener;

    public ServiceSubscription(List<T> registry, T listener) {
        this.registry = registry;
        this.listener = listener;
        if (listener != null) registry.add(listener);
    }

    public void unsubscribe() {
        registry.remove(listener);
    }
}
