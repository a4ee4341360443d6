// Stands in for the app's ad wrapper (not served): what a banner view's ad load reports to; an AdPlacement is one.
package com.adhelper.lib.core.listener;

public interface AdEventListener {
}
