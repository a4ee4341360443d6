/*
 * Holds a deferred EventConnector provider and a map of string headers that is created with each
 * holder.
 */
package app.remoteconfig;

import java.util.Map;

import connector.EventConnector;
import provider.DeferredProvider;

public final class SettingsHolder {

    public final DeferredProvider<EventConnector> provider;
    public final Map<String, String> headers = androidx.browser.browseractions.a_2.f();

    public SettingsHolder(DeferredProvider<EventConnector> provider) {
        this.provider = provider;
    }
}
