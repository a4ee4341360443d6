// Stands in for the app's ad wrapper (not served): the remote list and naming screens' ad slots.
package com.screen.mirroring.tv.cast.remote;

public final class AdConfig {
    public static final AdPlacement REMOTE_LIST_BANNER = new AdPlacement();
    public static final AdPlacement REMOTE_LIST_INTERSTITIAL = new AdPlacement();
    public static final AdPlacement BANNER_REMOTE_NAME = new AdPlacement();
    public static final AdPlacement INTERSTITIAL_REMOTE = new AdPlacement();
}
