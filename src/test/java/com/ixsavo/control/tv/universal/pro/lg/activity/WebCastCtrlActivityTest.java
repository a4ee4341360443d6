/*
 * Tests WebCastCtrlActivity after a cast made from WebTvCastActivity. Setup starts a JDK
 * HttpServer on loopback that answers every path with 4096 zero bytes typed video/mp4. It then
 * connects the TV, opens the browser on index.html, loads the video, casts the first video found,
 * and waits up to 10 s for the TV's first fetch before starting the controls from the browser's
 * next intent. StandInTv records each command as a string the tests read back. stop shuts the
 * server and clears CommonActivity's device for the next test.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.connectsdk.service.StandInTv;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import app.dialogs.RouteModeDialog;
import media.MediaPlayerManager;
import prefs.IntPrefs;
import session.WebCastSession;

@RunWith(RobolectricTestRunner.class)
public class WebCastCtrlActivityTest {
    HttpServer server;
    String video;
    WebCastCtrlActivity activity;

    /** The browser finds a video on a local server, casts it and opens the controls as a user would. */
    @Before
    public void castFromTheBrowser() throws Exception {
        StandInTv.reset();
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler serves every path, so both index.html and clip.mp4 get the same response.
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, 4096);
            exchange.getResponseBody().write(new byte[4096]);
            exchange.close();
        });
        server.start();
        // The URL is built from the port actually bound.
        video = "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4";
        WebTvCastActivityTest.connectTv();
        WebTvCastActivity browser = WebTvCastActivityTest.open(video.replace("clip.mp4", "index.html"));
        WebTvCastActivityTest.load(browser, video);
        browser.castVideo(browser.videoList.get(0));
        // Waiting for the fetch before idling ensures the controls open only after the TV has
        // started on the video.
        StandInTv.awaitFetches(1, 10000);
        AppLauncher.idle();
        activity = (WebCastCtrlActivity) AppLauncher.start(shadowOf(browser).getNextStartedActivity());
    }

    @After
    public void stop() {
        server.stop(0);
        CommonActivity.setDevice(null);
    }

    /**
     * Idling after performClick runs the posted work before the test asserts.
     */
    void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        AppLauncher.idle();
    }

    @Test
    public void theVideoPlaysWithItsDurationAndTheButtonsDriveTheTv() throws Exception {
        // After 2 s the duration reads "01:00" and the bar's maximum is 60000, so the bar is
        // counted in milliseconds: 60000 ms is one minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("clip.mp4", activity.mTitle.getText().toString());
        assertEquals("01:00", activity.mDuration.getText().toString());
        assertEquals(60000, activity.mProgressBar.getMax());
        assertTrue(activity.mPlayOrPause.isSelected());

        click(R.id.iv_web_ctrl_play_pause);
        click(R.id.iv_web_ctrl_rewind);
        click(R.id.iv_web_ctrl_vol_up);
        // The first command is the cast itself. The three clicks add pause, seek:0 for rewind, and
        // volumeUp; containsAll ignores their order. After the pause, the play button is
        // deselected.
        List<String> commands = StandInTv.commands();
        assertEquals("playMedia:" + video, commands.get(0));
        assertTrue(commands.containsAll(List.of("pause", "seek:0", "volumeUp")));
        assertFalse(activity.mPlayOrPause.isSelected());
    }

    @Test
    public void theRouteModeDialogTogglesItsPreferenceAndReplays() throws Exception {
        // Tapping no-play turns route mode on, closes the dialog and replays the video, so
        // playMedia appears twice: once for the cast and once for the replay.
        click(R.id.img_route_mode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RouteModeDialog);
        dialog.findViewById(R.id.tx_route_no_play).performClick();
        AppLauncher.idle();
        assertTrue(IntPrefs.isRouteMode(activity));
        assertFalse(dialog.isShowing());
        assertEquals(2, StandInTv.commands().stream().filter(c -> c.equals("playMedia:" + video)).count());

        click(R.id.img_route_mode);
        dialog = ShadowDialog.getLatestDialog();
        // Reopened, the dialog reports the current mode as on, and a second tap turns it off; no
        // idle runs before that check, so the preference changes during the click.
        assertEquals(activity.getString(R.string.web_video_route_dialog_status_yes),
                ((TextView) dialog.findViewById(R.id.tx_route_current_mode)).getText().toString());
        dialog.findViewById(R.id.tx_route_no_play).performClick();
        assertFalse(IntPrefs.isRouteMode(activity));
    }

    @Test
    public void powerEndsTheCast() throws Exception {
        // Power sends stop to the TV, stops the media player manager, clears the current session
        // and finishes the screen.
        click(R.id.iv_web_ctrl_power);
        assertTrue(StandInTv.commands().contains("stop"));
        assertTrue(MediaPlayerManager.getInstance().stopped);
        assertNull(WebCastSession.current);
        assertTrue(activity.isFinishing());
    }
}
