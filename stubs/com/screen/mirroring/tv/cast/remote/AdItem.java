// Stands in for the app's ad wrapper (not served): a loaded ad of a list; none are loaded.
package com.screen.mirroring.tv.cast.remote;

public final class AdItem {
}
