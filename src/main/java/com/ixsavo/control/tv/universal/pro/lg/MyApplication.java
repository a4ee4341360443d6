/*
 * Prepares process-wide services once at startup: it gives the helpers the app context,
 * initializes the LitePal database and initializes Connect SDK device discovery.
 */
package com.ixsavo.control.tv.universal.pro.lg;

import android.app.Application;

import com.connectsdk.discovery.DiscoveryManager;

import org.litepal.LitePal;

import app.util.CommonUtils;

/** Sets up the database, the app context the helpers read, and the TV discovery. */
public class MyApplication extends Application {
    /** Read, and left unused, by a few screens; nothing changes it. */
    public static int logLevel;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so every screen finds the
        // helper context, the database and discovery already set up.
        CommonUtils.setAppContext(this);
        LitePal.initialize(this);
        DiscoveryManager.init(this);
    }
}
