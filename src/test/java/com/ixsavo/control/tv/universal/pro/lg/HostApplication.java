/*
 * Resets static click guards each time the test application is created, after the app's own setup
 * has run.
 */
package com.ixsavo.control.tv.universal.pro.lg;

import java.lang.reflect.Field;

import app.util.CommonUtils;

/**
 * The app as Robolectric runs it for every test (robolectric.properties). ButterKnife ignores a
 * click until the main looper runs the runnable that re-enables clicks; Robolectric drops that
 * runnable when a test ends, so each test starts with clicks enabled again, and with the app's own
 * double-tap guard open.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The field is static, so setBoolean takes null as its target. A missing class or
            // field fails app creation with an IllegalStateException.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            CommonUtils.setLastClickTime(0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
