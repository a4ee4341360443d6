// Stands in for the app's ad wrapper (not served): the home screen's ad slots.
package com.screen.mirroring.tv.cast.remote;

public final class AdConstants {
    public static final AdPlacement MAIN_PLACEMENT = new AdPlacement();
    public static final AdPlacement BANNER_PLACEMENT = new AdPlacement();
}
