package com.ixsavo.control.tv.universal.pro.lg;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InfraTest {
    @Test
    public void name() {
        Context c = ApplicationProvider.getApplicationContext();
        assertEquals("LG TV Remote", c.getString(R.string.app_name));
    }
}
