/*
 * These Robolectric tests cover the in-app browser that finds videos on a page and casts one to a
 * TV. A JDK HttpServer on a loopback port answers every request, so the activity's video finder
 * fetches real responses. load passes resource URLs to the web view's client as a page would, then
 * waits for those fetches to finish. connectTv connects a ConnectableDevice and hands it to
 * CommonActivity, and StandInTv records the commands and fetches that reach it. The reset in serve
 * and the cleared device in stop keep one test's state out of the next, and the checks read the
 * web view shadow, dialog fields, LitePal rows and started intents.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.StandInTv;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean;
import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.WebDeleteDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.WebVideoUrlsDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import model.ResourceRequest;
import prefs.IntPrefs;

import util.HttpExecutor;

@RunWith(RobolectricTestRunner.class)
public class WebTvCastActivityTest {
    /**
     * The server is created anew for each test; binding to port 0 lets the system pick a free
     * port.
     */
    HttpServer server;
    String base;

    /**
     * A local web server: an .html path is a page that links /movie.mp4, an .m3u8 path a playlist
     * of two resolutions, any other path a small video.
     */
    @Before
    public void serve() throws Exception {
        // Clears whatever StandInTv recorded in an earlier test before this test runs.
        StandInTv.reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String text = path.endsWith(".html") ? "<video src=\"" + base + "/movie.mp4\"></video>"
                    : path.endsWith(".m3u8") ? "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow/index.m3u8\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=2800000,RESOLUTION=1280x720\nhigh/index.m3u8\n" : null;
            // A path that is neither .html nor .m3u8 gets 4096 zero bytes labelled video/mp4, so
            // only its content type marks it as a video.
            byte[] body = text == null ? new byte[4096] : text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", path.endsWith(".html") ? "text/html"
                    : path.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp4");
            // The body length is sent up front, so the response uses a fixed length rather than
            // chunked encoding.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        // Clears the static device so that a TV connected in one test is not seen by the next.
        CommonActivity.setDevice(null);
    }

    static void connectTv() throws Exception {
        ConnectableDevice tv = new ConnectableDevice("127.0.0.1", "Stand-in TV", "02:00:7f:00:00:01");
        // setDevice makes this the device the app's screens use, and idle lets the connection
        // callbacks run before a screen opens.
        tv.connect();
        CommonActivity.setDevice(tv);
        AppLauncher.idle();
    }

    static WebTvCastActivity open(String link) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The "link" extra holds the address or text that the browser opens on start.
        return (WebTvCastActivity) AppLauncher.start(new Intent(context, WebTvCastActivity.class).putExtra("link", link));
    }

    /**
     * Hands the page's resource requests to the browser's client on a thread of their own, as the
     * web view does, then lets the finder's fetches end.
     */
    static void load(WebTvCastActivity activity, String... resources) throws Exception {
        // This is the client the activity set on its web view; calling its shouldInterceptRequest
        // is how the activity sees each resource the page requests.
        WebViewClient client = shadowOf(activity.mWebView).getWebViewClient();
        // The calls run on a separate thread, and the join waits at most 20 seconds for every URL
        // to be handed over.
        Thread requests = new Thread(() -> {
            for (String url : resources) {
                client.shouldInterceptRequest(activity.mWebView, url);
            }
        });
        requests.start();
        requests.join(20000);
        // Submits an empty task to HttpExecutor's executor and blocks up to 20 seconds for it; if
        // it has not run by then, get throws a TimeoutException and the test fails.
        HttpExecutor.executor().submit(() -> { }).get(20, TimeUnit.SECONDS);
        // Then runs any main-thread work queued in the meantime, before the caller checks the
        // activity.
        AppLauncher.idle();
    }

    @Test
    public void anAddressOpensAsItIsAndTheSearchBoxSearchesItsText() throws Exception {
        WebTvCastActivity activity = open("example.com/news");
        assertEquals("https://example.com/news", shadowOf(activity.mWebView).getLastLoadedUrl());

        activity.mEtSearch.setText("funny cats");
        activity.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppLauncher.idle();
        // The typed text is URL-encoded, so its space becomes %20, and the resulting search URL is
        // both loaded and stored as the newest history row.
        String search = "https://www.google.com/search?q=funny%20cats";
        assertEquals(search, shadowOf(activity.mWebView).getLastLoadedUrl());
        assertEquals(search, LitePal.findAll(HistoryBean.class).get(0).getLink());

        // The shadow now reports that it can go back, and the checks below expect exactly one
        // goBack and one reload.
        shadowOf(activity.mWebView).setCanGoBack(true);
        activity.findViewById(R.id.iv_web_back).performClick();
        AppLauncher.idle();
        activity.findViewById(R.id.iv_web_refresh).performClick();
        assertEquals(1, shadowOf(activity.mWebView).getGoBackInvocations());
        assertEquals(1, shadowOf(activity.mWebView).getReloadInvocations());
    }

    @Test
    public void aPagesMp4IsFoundAndTheChosenOneIsCastToTheTv() throws Exception {
        connectTv();
        WebTvCastActivity activity = open(base + "/index.html");
        // The cast icon stays unselected until the finder has kept a video.
        assertFalse(activity.mTvCast.isSelected());
        // The stylesheet is dropped and clip.mp4 is kept, which turns the cast icon selected.
        load(activity, base + "/style.css", base + "/clip.mp4");
        assertTrue(activity.mTvCast.isSelected());

        activity.findViewById(R.id.iv_web_cast).performClick();
        AppLauncher.idle();
        WebVideoUrlsDialog dialog = activity.urlsDialog;
        RecyclerView list = dialog.getView().findViewById(R.id.rv_web_video_urls);
        // Only clip.mp4 is listed, because the stylesheet is dropped and index.html is never
        // passed to the client here.
        assertEquals(1, list.getAdapter().getItemCount());
        // Route mode is switched on through the dialog's button and saved in IntPrefs before the
        // row is tapped.
        dialog.routeModeButton.performClick();
        assertTrue(IntPrefs.isRouteMode(activity));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppLauncher.idle();

        // The TV receives playMedia with the chosen URL and then fetches that URL from the local
        // server within 10 seconds, getting status 200.
        assertTrue(StandInTv.commands().contains("playMedia:" + base + "/clip.mp4"));
        assertTrue(StandInTv.awaitFetches(1, 10000));
        assertEquals(200, StandInTv.fetches().get(0).status);
        assertEquals(WebCastCtrlActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addressesWithoutVideoNamesAreJudgedByContentAndPlaylistsSplitByResolution() throws Exception {
        WebTvCastActivity activity = open(base + "/index.html");
        // frame.html is fetched and its video tag yields movie.mp4. stream?id=7 has no video file
        // name but is kept under the name "stream". master.m3u8 is split into its two variants.
        // logo.png is absent from the expected names even though the server labels it video/mp4.
        load(activity, base + "/frame.html", base + "/stream?id=7", base + "/logo.png", base + "/master.m3u8");
        List<String> names = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (ResourceRequest video : activity.videoList) {
            names.add(video.name);
            urls.add(video.url);
        }
        // Each variant is named by the height in its RESOLUTION, so 1280x720 becomes 720P and
        // 640x360 becomes 360P.
        assertEquals(Set.of("movie.mp4", "stream", "720P", "360P"), new HashSet<>(names));
        // The playlist lists 360 first, yet 720P sits just before 360P, so the variants come out
        // highest resolution first.
        assertEquals(names.indexOf("720P") + 1, names.indexOf("360P"));
        // The variant paths in the playlist are relative and are resolved against base into
        // /high/index.m3u8 and /low/index.m3u8.
        assertEquals(Set.of(base + "/movie.mp4", base + "/stream?id=7", base + "/high/index.m3u8", base + "/low/index.m3u8"),
                new HashSet<>(urls));
    }

    @Test
    public void withoutVideosTheCastButtonListsNothingAndWithoutTvTheTvListOpens() throws Exception {
        WebTvCastActivity activity = open(base + "/index.html");
        activity.findViewById(R.id.iv_web_cast).performClick();
        AppLauncher.idle();
        // When no video has been found, tapping cast creates no dialog at all.
        assertNull(activity.urlsDialog);

        load(activity, base + "/clip.mp4");
        // castVideo is called with no device set, so it opens the TV chooser and sends nothing to
        // the TV.
        activity.castVideo(activity.videoList.get(0));
        assertEquals(ChooseTvActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StandInTv.commands().isEmpty());
    }

    @Test
    public void theFavouriteIconSavesThePageAndUnfavouritesASavedOne() throws Exception {
        WebTvCastActivity activity = open(base + "/index.html");
        assertFalse(activity.mWebFavorite.isSelected());
        // The first tap saves the page URL as a WebsiteBean and selects the icon. The second tap
        // only opens WebDeleteDialog, and the row is removed only by that dialog's delete button.
        activity.findViewById(R.id.iv_web_favorite).performClick();
        AppLauncher.idle();
        assertTrue(activity.mWebFavorite.isSelected());
        assertEquals(base + "/index.html", LitePal.findAll(WebsiteBean.class).get(0).getAddress());

        activity.findViewById(R.id.iv_web_favorite).performClick();
        AppLauncher.idle();
        WebDeleteDialog.instance.findViewById(R.id.tv_delete).performClick();
        AppLauncher.idle();
        assertEquals(0, LitePal.findAll(WebsiteBean.class).size());
        assertFalse(activity.mWebFavorite.isSelected());
    }
}
