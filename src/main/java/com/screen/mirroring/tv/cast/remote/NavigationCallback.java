/*
 * Callback with one method that the caller runs when its ad step ends.
 */
package com.screen.mirroring.tv.cast.remote;

/** What a screen does once the ad shown before a screen change is over. */
public interface NavigationCallback {
    void onContinue();
}
