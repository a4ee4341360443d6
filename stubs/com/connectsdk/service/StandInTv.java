// Stand-in for the LG TV that ConnectSDK talks to (not a ConnectSDK class): settings (system properties), state, command log, media fetches.
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl.PlayStateStatus;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class StandInTv {
    public static final class Fetch {
        public final String url;
        public final int status; // HTTP status; -1 when refused (not a loopback http URL) or failed
        public final long bytes;

        Fetch(String url, int status, long bytes) {
            this.url = url;
            this.status = status;
            this.bytes = bytes;
        }

        @Override
        public String toString() {
            return url + " " + status + " " + bytes;
        }
    }

    private static final Pattern LOOPBACK = Pattern.compile("127(\\.\\d{1,3}){3}");
    private static final List<String> COMMANDS = new ArrayList<>();
    private static final List<Fetch> FETCHES = new ArrayList<>();
    private static final Set<String> PAIRED = new HashSet<>();

    static boolean on;
    static String link;
    static long mediaDuration;
    static int volume;
    static boolean muted;
    static boolean threeD;
    static final List<ChannelInfo> channels = new ArrayList<>();
    static int channel;
    static final List<String> programs = new ArrayList<>();
    static final List<AppInfo> apps = new ArrayList<>();
    static AppInfo runningApp;
    static final List<ExternalInputInfo> inputs = new ArrayList<>();
    static String input;
    static String mediaUrl;
    static int mediaSession;
    static PlayStateStatus playState;
    static long duration;
    static long position;
    static long playingSince;
    static final List<TVControl.ChannelListener> channelSubs = new ArrayList<>();
    static final List<TVControl.ProgramListListener> programSubs = new ArrayList<>();
    static final List<Launcher.AppInfoListener> appSubs = new ArrayList<>();
    static final List<TextInputControl.TextInputStatusListener> textSubs = new ArrayList<>();

    static {
        load();
    }

    private StandInTv() {
    }

    /** Clears the logs and pairings, reloads the state from the settings, turns the TV on and drops the discovery manager. */
    public static void reset() {
        synchronized (StandInTv.class) {
            COMMANDS.clear();
            FETCHES.clear();
            PAIRED.clear();
        }
        load();
        DiscoveryManager.destroy();
    }

    public static synchronized List<String> commands() {
        return new ArrayList<>(COMMANDS);
    }

    public static synchronized List<Fetch> fetches() {
        return new ArrayList<>(FETCHES);
    }

    public static synchronized boolean awaitFetches(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (FETCHES.size() < count) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            StandInTv.class.wait(left);
        }
        return true;
    }

    public static boolean isOn() {
        return on;
    }

    public static String pin() {
        String pin = System.getProperty("connectsdk.standin.pin");
        return pin == null || pin.isEmpty() ? null : pin;
    }

    public static synchronized boolean isPaired(String ip) {
        return PAIRED.contains(ip);
    }

    public static synchronized void pair(String ip) {
        PAIRED.add(ip);
    }

    /**
     * The key is built from the address rather than issued by a TV during pairing, and it stays
     * empty until pair(ip) has run for that address.
     */
    public static String clientKey(String ip) {
        return isPaired(ip) ? "standin-key-" + ip : "";
    }

    /** The TVs that connectsdk.standin.tvs names: {ip, name, mac}; addresses outside 127.x.x.x are refused. */
    public static List<String[]> tvs() {
        List<String[]> tvs = new ArrayList<>();
        for (String[] e : entries("tvs", "")) {
            if (!LOOPBACK.matcher(e[0]).matches()) {
                Log.w("StandInTv", "refused TV address (loopback only): " + e[0]);
                continue;
            }
            tvs.add(new String[]{e[0], part(e, 1, "Stand-in TV"), part(e, 2, macFor(e[0]))});
        }
        return tvs;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static synchronized void record(String command) {
        COMMANDS.add(command);
    }

    static <T> void succeed(ResponseListener<? super T> l, T value) {
        if (l != null) post(() -> l.onSuccess(value));
    }

    static void fail(ResponseListener<?> l, String message) {
        if (l != null) post(() -> l.onError(new ServiceCommandError(message)));
    }

    static <V, T extends ResponseListener<? super V>> void tell(List<T> subscribers, V value) {
        for (T l : new ArrayList<>(subscribers)) succeed(l, value);
    }

    private static void load() {
        on = true;
        link = prop("link", "wifi");
        volume = Integer.parseInt(prop("volume", "10"));
        mediaDuration = Long.parseLong(prop("duration", "60000"));
        muted = false;
        threeD = false;
        channels.clear();
        for (String[] e : entries("channels", "1/News,2/Sports,5/Movies,7/Music")) {
            ChannelInfo c = new ChannelInfo();
            c.setId(e[0]);
            c.setNumber(e[0]);
            c.setName(part(e, 1, e[0]));
            channels.add(c);
        }
        channel = 0;
        programs.clear();
        for (String[] e : entries("programs", "Morning Show,Evening News,Late Movie")) programs.add(e[0]);
        apps.clear();
        for (String[] e : entries("apps", "com.webos.app.livetv/Live TV,youtube.leanback.v4/YouTube,netflix/Netflix,com.webos.app.browser/Web Browser")) {
            AppInfo a = new AppInfo(e[0]);
            a.setName(part(e, 1, e[0]));
            apps.add(a);
        }
        runningApp = apps.isEmpty() ? null : apps.get(0);
        inputs.clear();
        for (String[] e : entries("inputs", "HDMI_1/HDMI 1,HDMI_2/HDMI 2,AV_1/AV")) {
            ExternalInputInfo i = new ExternalInputInfo();
            i.setId(e[0]);
            i.setName(part(e, 1, e[0]));
            inputs.add(i);
        }
        input = null;
        channelSubs.clear();
        programSubs.clear();
        appSubs.clear();
        textSubs.clear();
        mediaSession++;
        mediaUrl = null;
        playState = PlayStateStatus.Idle;
        duration = 0;
        position = 0;
    }

    private static String prop(String key, String def) {
        return System.getProperty("connectsdk.standin." + key, def);
    }

    // "a/b,c/d" -> {a, b}, {c, d}
    private static List<String[]> entries(String key, String def) {
        List<String[]> list = new ArrayList<>();
        for (String entry : prop(key, def).split(",")) {
            if (entry.trim().isEmpty()) continue;
            String[] parts = entry.split("/");
            for (int i = 0; i < parts.length; i++) parts[i] = parts[i].trim();
            list.add(parts);
        }
        return list;
    }

    private static String part(String[] e, int i, String def) {
        return e.length > i && !e[i].isEmpty() ? e[i] : def;
    }

    // A locally administered MAC made from the address: 127.0.0.1 -> 02:00:7f:00:00:01.
    private static String macFor(String ip) {
        StringBuilder mac = new StringBuilder("02:00");
        for (String octet : ip.split("\\.")) mac.append(String.format(":%02x", Integer.parseInt(octet) & 0xff));
        return mac.toString();
    }

    // Media: the TV buffers (fetches the URL in the background), then plays; the position follows SystemClock while playing.
    static String loadMedia(String url, boolean image) {
        int session = ++mediaSession;
        mediaUrl = url;
        duration = 0;
        position = 0;
        setPlayState(PlayStateStatus.Buffering);
        Thread fetcher = new Thread(() -> {
            Fetch f = fetch(url);
            // Only a 2xx status counts as loaded; a refused or failed fetch has status -1, and -1
            // / 100 is 0, so it goes down the failure path and stops the media.
            post(() -> loaded(session, f.status / 100 == 2, image));
            synchronized (StandInTv.class) {
                FETCHES.add(f);
                StandInTv.class.notifyAll();
            }
        }, "StandInTv-fetch");
        fetcher.setDaemon(true);
        fetcher.start();
        return String.valueOf(session);
    }

    private static Fetch fetch(String url) {
        try {
            URL u = new URL(url);
            // Unlike a TV on a network, media is fetched only from http URLs whose host is
            // 127.x.x.x or localhost; any other URL, such as https or a LAN address, gives status
            // -1 without a connection being made.
            if (!"http".equals(u.getProtocol()) || !(LOOPBACK.matcher(u.getHost()).matches() || "localhost".equals(u.getHost()))) {
                return new Fetch(url, -1, 0);
            }
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            int status = c.getResponseCode();
            long bytes = 0;
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                byte[] buf = new byte[8192];
                for (int n; in != null && (n = in.read(buf)) > 0; ) bytes += n;
            }
            c.disconnect();
            return new Fetch(url, status, bytes);
        } catch (IOException | RuntimeException e) {
            return new Fetch(url, -1, 0);
        }
    }

    private static void loaded(int session, boolean ok, boolean image) {
        // A fetch that ends after a newer loadMedia or a stopMedia carries an older session number
        // and is ignored, so it cannot start or stop the current media.
        if (session != mediaSession) return;
        if (!ok) {
            stopMedia();
            return;
        }
        // No file length is read: images get duration 0, so startPlaying schedules no Finished
        // state for them, and every video gets the same length from connectsdk.standin.duration
        // (60000 ms unless set).
        duration = image ? 0 : mediaDuration;
        if (playState == PlayStateStatus.Buffering) startPlaying();
    }

    static long position() {
        if (playState != PlayStateStatus.Playing) return position;
        // Nothing really plays; the position is the stored one plus the uptime since playing
        // began, capped at duration. For example, position 5000, 3000 ms since start and duration
        // 60000 give 8000.
        return Math.min(duration, position + SystemClock.uptimeMillis() - playingSince);
    }

    static void startPlaying() {
        long since = playingSince = SystemClock.uptimeMillis();
        setPlayState(PlayStateStatus.Playing);
        if (duration <= 0) return;
        int session = mediaSession;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (session == mediaSession && playState == PlayStateStatus.Playing && since == playingSince) {
                position = duration;
                setPlayState(PlayStateStatus.Finished);
            }
        }, Math.max(0, duration - position));
    }

    static void play() {
        if (playState == PlayStateStatus.Playing || playState == PlayStateStatus.Buffering) return;
        if (playState == PlayStateStatus.Finished) position = 0;
        startPlaying();
    }

    static void pause() {
        position = position();
        setPlayState(PlayStateStatus.Paused);
    }

    static void seek(long ms) {
        position = Math.max(0, Math.min(ms, duration));
        if (playState == PlayStateStatus.Playing) startPlaying();
    }

    static void stopMedia() {
        mediaSession++;
        mediaUrl = null;
        duration = 0;
        position = 0;
        setPlayState(PlayStateStatus.Idle);
    }

    static void setPlayState(PlayStateStatus state) {
        playState = state;
    }
}
