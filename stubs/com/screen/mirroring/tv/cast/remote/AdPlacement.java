// Stands in for the app's ad wrapper (not served): an ad slot of a screen.
package com.screen.mirroring.tv.cast.remote;

import com.adhelper.lib.core.listener.AdEventListener;

public final class AdPlacement implements AdEventListener {
}
