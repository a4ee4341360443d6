/*
 * Launching the app through AppLauncher.launch must end on LgMainActivity once the splash screen
 * has run.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;

import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theStartRunsTheSplashOutAndShowsTheHomeScreen() throws Exception {
        assertEquals(LgMainActivity.class, AppLauncher.launch().getClass());
    }
}
