/*
 * Runs StartApp's single test through JUnitCore from main, so it works as a program: the test
 * launches the app through AppLauncher, draws the window that shows and checks its class.
 */
package com.ixsavo.control.tv.universal.pro.lg;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.LgMainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: runs the app in its host (Robolectric) from the launcher activity of the
 * manifest, lets the splash run out, prints the activity that shows, saves a screenshot of it to
 * target/start-screen.png and exits with 0 when the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // Set before JUnitCore starts the Robolectric runner, which reads it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Every failure trace is printed before the exit; the exit code is 0 only when the test
        // passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity shown = AppLauncher.launch();
        System.out.println("Showing: " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        // The decor view must already have a nonzero size, since createBitmap throws for a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // The check comes after the screenshot, so the picture is saved even when another screen
        // shows.
        assertEquals(LgMainActivity.class, shown.getClass());
    }
}
