// Stand-in for ConnectSDK's WebOSTVService: the "webOS TV" service of a stand-in device; each capability records its command on StandInTv and acts on its state.
package com.connectsdk.service;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.core.ProgramList;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebOSTVService extends DeviceService implements KeyControl, VolumeControl, TVControl, MediaControl, MediaPlayer,
        Launcher, TextInputControl, PowerControl, ExternalInputControl, MouseControl {
    private static final String MEDIA_APP = "media";
    private static final List<String> CAPABILITIES = Arrays.asList(
            "TVControl.Channel.Subscribe", "TVControl.Channel.List", "TVControl.Program.List",
            "TVControl.Program.List.Subscribe", "Launcher.App.List", "Launcher.RunningApp.Subscribe",
            "TextInputControl.Subscribe", "ExternalInputControl.List");

    private final String macAddress;

    public WebOSTVService(ConnectableDevice device, String macAddress) {
        super("webOS TV", device);
        this.macAddress = macAddress;
    }

    @Override
    public boolean hasCapability(String capability) {
        // Answers from this fixed list in this stub, whatever the device; in ConnectSDK the
        // service's capability list is filled in at run time for the TV it connects to.
        return CAPABILITIES.contains(capability);
    }

    // Commands and queries over a device that is not connected fail; the commands that reach the TV are recorded.
    private boolean connected(ResponseListener<?> listener) {
        if (device.isConnected()) return true;
        StandInTv.fail(listener, "Not connected");
        return false;
    }

    private boolean send(String command, ResponseListener<?> listener) {
        if (!connected(listener)) return false;
        StandInTv.record(command);
        return true;
    }

    private void simple(String command, ResponseListener<Object> listener) {
        if (send(command, listener)) StandInTv.succeed(listener, null);
    }

    private <V, T extends ResponseListener<? super V>> ServiceSubscription<T> subscribe(List<T> subscribers, T listener, V current) {
        if (!connected(listener)) return new ServiceSubscription<>(subscribers, null);
        StandInTv.succeed(listener, current);
        return new ServiceSubscription<>(subscribers, listener);
    }

    // The MAC look-up: connection status, then the active link's info, from the TV's settings (connectsdk.standin.link).
    @Override
    @SuppressWarnings("unchecked")
    public void sendCommand(ServiceCommand<?> command) {
        ResponseListener<Object> listener = (ResponseListener<Object>) command.getResponseListener();
        if (!connected(listener)) return;
        boolean wired = "wired".equals(StandInTv.link);
        try {
            // Only these two connection-manager requests are answered, from the link setting and
            // the given MAC address, and any other target fails; ConnectSDK instead sends each
            // request over the TV's WebSocket and the TV answers it.
            switch (command.getTarget()) {
                case "ssap://com.webos.service.connectionmanager/getstatus":
                    StandInTv.succeed(listener, new JSONObject()
                            .put("wifi", new JSONObject().put("state", wired ? "disconnected" : "connected"))
                            .put("wired", new JSONObject().put("state", wired ? "connected" : "disconnected")));
                    return;
                case "ssap://com.webos.service.connectionmanager/getinfo":
                    StandInTv.succeed(listener, new JSONObject()
                            .put(wired ? "wiredInfo" : "wifiInfo", new JSONObject().put("macAddress", macAddress)));
                    return;
                default:
                    StandInTv.fail(listener, "Unknown request " + command.getTarget());
            }
        } catch (JSONException e) {
            StandInTv.fail(listener, e.getMessage());
        }
    }

    @Override
    public void closeLaunchSession(LaunchSession session, ResponseListener<Object> listener) {
        if (!send("close:" + session.getAppId(), listener)) return;
        if (MEDIA_APP.equals(session.getAppId())) {
            if (String.valueOf(StandInTv.mediaSession).equals(session.getSessionId())) StandInTv.stopMedia();
        } else if (StandInTv.runningApp != null && StandInTv.runningApp.getId().equals(session.getAppId())) {
            runApp(StandInTv.apps.get(0));
        }
        StandInTv.succeed(listener, null);
    }

    // KeyControl
    @Override
    public void up(ResponseListener<Object> listener) {
        simple("up", listener);
    }

    @Override
    public void down(ResponseListener<Object> listener) {
        simple("down", listener);
    }

    @Override
    public void left(ResponseListener<Object> listener) {
        simple("left", listener);
    }

    @Override
    public void right(ResponseListener<Object> listener) {
        simple("right", listener);
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        simple("back", listener);
    }

    @Override
    public void home(ResponseListener<Object> listener) {
        simple("home", listener);
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        simple("sendKeyCode:" + keyCode, listener);
    }

    // VolumeControl
    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        // Changes only the volume number held here, one step per call, clamped to 0..100 by
        // setVolume, so 100 stays 100 and 0 stays 0; ConnectSDK's volumeUp asks the TV to raise
        // its own volume.
        if (send("volumeUp", listener)) setVolume(StandInTv.volume + 1, listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        if (send("volumeDown", listener)) setVolume(StandInTv.volume - 1, listener);
    }

    private void setVolume(int volume, ResponseListener<Object> listener) {
        StandInTv.volume = Math.max(0, Math.min(100, volume));
        StandInTv.succeed(listener, null);
    }

    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        if (!send("setMute:" + mute, listener)) return;
        StandInTv.muted = mute;
        StandInTv.succeed(listener, null);
    }

    @Override
    public void getMute(MuteListener listener) {
        if (connected(listener)) StandInTv.succeed(listener, StandInTv.muted);
    }

    // TVControl
    private static ChannelInfo currentChannel() {
        return StandInTv.channels.isEmpty() ? null : StandInTv.channels.get(StandInTv.channel);
    }

    private static ProgramList programList() {
        ChannelInfo channel = currentChannel();
        JSONArray list = new JSONArray();
        try {
            for (String name : StandInTv.programs) {
                list.put(new JSONObject().put("programName", name).put("channelNumber", channel == null ? null : channel.getNumber()));
            }
        } catch (JSONException ignored) {
        }
        return new ProgramList(list);
    }

    private void moveChannel(int index, ResponseListener<Object> listener) {
        int n = StandInTv.channels.size();
        if (n == 0) {
            StandInTv.fail(listener, "No channels");
            return;
        }
        // Wraps the index, so moving down from channel 0 with 5 channels gives (-1 % 5 + 5) % 5 =
        // 4; ConnectSDK sends the channel change to the TV instead of picking the channel itself.
        StandInTv.channel = (index % n + n) % n;
        StandInTv.tell(StandInTv.channelSubs, currentChannel());
        StandInTv.tell(StandInTv.programSubs, programList());
        StandInTv.succeed(listener, null);
    }

    @Override
    public void channelUp(ResponseListener<Object> listener) {
        if (send("channelUp", listener)) moveChannel(StandInTv.channel + 1, listener);
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        if (send("channelDown", listener)) moveChannel(StandInTv.channel - 1, listener);
    }

    @Override
    public void setChannel(ChannelInfo channel, ResponseListener<Object> listener) {
        if (!send("setChannel:" + (channel == null ? null : channel.getNumber()), listener)) return;
        for (int i = 0; channel != null && i < StandInTv.channels.size(); i++) {
            ChannelInfo c = StandInTv.channels.get(i);
            if (c == channel || c.getNumber().equals(channel.getNumber())) {
                moveChannel(i, listener);
                return;
            }
        }
        StandInTv.fail(listener, "No such channel");
    }

    @Override
    public ServiceSubscription<ChannelListener> subscribeCurrentChannel(ChannelListener listener) {
        return subscribe(StandInTv.channelSubs, listener, currentChannel());
    }

    @Override
    public void getChannelList(ChannelListListener listener) {
        if (connected(listener)) StandInTv.succeed(listener, new ArrayList<>(StandInTv.channels));
    }

    @Override
    public void getProgramList(ProgramListListener listener) {
        if (connected(listener)) StandInTv.succeed(listener, programList());
    }

    @Override
    public ServiceSubscription<ProgramListListener> subscribeProgramList(ProgramListListener listener) {
        return subscribe(StandInTv.programSubs, listener, programList());
    }

    @Override
    public void get3DEnabled(State3DModeListener listener) {
        if (connected(listener)) StandInTv.succeed(listener, StandInTv.threeD);
    }

    @Override
    public void set3DEnabled(boolean enabled, ResponseListener<Object> listener) {
        if (!send("set3DEnabled:" + enabled, listener)) return;
        StandInTv.threeD = enabled;
        StandInTv.succeed(listener, null);
    }

    // MediaPlayer
    @Override
    public void displayImage(String url, String mimeType, String title, String description, String iconSrc, LaunchListener listener) {
        launchMedia("displayImage:" + url, url, true, listener);
    }

    @Override
    public void playMedia(String url, String mimeType, String title, String description, String iconSrc, boolean shouldLoop,
            LaunchListener listener) {
        launchMedia("playMedia:" + url, url, false, listener);
    }

    /**
     * The mime type, title, description, icon and loop flag are ignored in this stub, whereas
     * ConnectSDK passes them to the TV's media player along with the URL.
     */
    private void launchMedia(String command, String url, boolean image, LaunchListener listener) {
        if (!send(command, listener)) return;
        String session = StandInTv.loadMedia(url, image);
        StandInTv.succeed(listener, new MediaLaunchObject(new LaunchSession(MEDIA_APP, session, this), this));
    }

    // MediaControl
    private boolean media(String command, ResponseListener<Object> listener) {
        if (!send(command, listener)) return false;
        if (StandInTv.mediaUrl != null) return true;
        StandInTv.fail(listener, "No media");
        return false;
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        if (!media("play", listener)) return;
        StandInTv.play();
        StandInTv.succeed(listener, null);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        if (!media("pause", listener)) return;
        StandInTv.pause();
        StandInTv.succeed(listener, null);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        if (!media("stop", listener)) return;
        StandInTv.stopMedia();
        StandInTv.succeed(listener, null);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        if (media("rewind", listener)) StandInTv.succeed(listener, null);
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        if (media("fastForward", listener)) StandInTv.succeed(listener, null);
    }

    @Override
    public void previous(ResponseListener<Object> listener) {
        if (media("previous", listener)) StandInTv.succeed(listener, null);
    }

    @Override
    public void next(ResponseListener<Object> listener) {
        if (media("next", listener)) StandInTv.succeed(listener, null);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        if (!media("seek:" + position, listener)) return;
        StandInTv.seek(position);
        StandInTv.succeed(listener, null);
    }

    @Override
    public void getDuration(DurationListener listener) {
        if (connected(listener)) StandInTv.succeed(listener, (Object) StandInTv.duration);
    }

    @Override
    public void getPosition(PositionListener listener) {
        if (connected(listener)) StandInTv.succeed(listener, StandInTv.position());
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        if (connected(listener)) StandInTv.succeed(listener, StandInTv.playState);
    }

    // Launcher
    private void runApp(AppInfo app) {
        StandInTv.runningApp = app;
        StandInTv.tell(StandInTv.appSubs, app);
    }

    @Override
    public void getAppList(AppListListener listener) {
        if (connected(listener)) StandInTv.succeed(listener, new ArrayList<>(StandInTv.apps));
    }

    @Override
    public void launchApp(String appId, AppLaunchListener listener) {
        if (!send("launchApp:" + appId, listener)) return;
        for (AppInfo app : StandInTv.apps) {
            if (app.getId().equals(appId)) {
                runApp(app);
                StandInTv.succeed(listener, new LaunchSession(appId, appId, this));
                return;
            }
        }
        StandInTv.fail(listener, "No such app");
    }

    @Override
    public void launchAppWithInfo(AppInfo appInfo, AppLaunchListener listener) {
        launchApp(appInfo.getId(), listener);
    }

    @Override
    public ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener listener) {
        return subscribe(StandInTv.appSubs, listener, StandInTv.runningApp);
    }

    // TextInputControl
    @Override
    public void sendText(String input) {
        send("sendText:" + input, null);
    }

    @Override
    public ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener) {
        return subscribe(StandInTv.textSubs, listener, Boolean.FALSE);
    }

    // PowerControl: the TV goes off and drops this connection; StandInTv.reset() turns it on again.
    @Override
    public void powerOff(ResponseListener<Object> listener) {
        if (!send("powerOff", listener)) return;
        StandInTv.on = false;
        StandInTv.stopMedia();
        StandInTv.succeed(listener, null);
        device.disconnect();
    }

    // ExternalInputControl
    @Override
    public void getExternalInputList(ExternalInputListListener listener) {
        if (connected(listener)) StandInTv.succeed(listener, new ArrayList<>(StandInTv.inputs));
    }

    @Override
    public void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener) {
        String id = input == null ? null : input.getId();
        if (!send("setExternalInput:" + id, listener)) return;
        for (ExternalInputInfo i : StandInTv.inputs) {
            if (i.getId().equals(id)) {
                StandInTv.input = id;
                StandInTv.succeed(listener, null);
                return;
            }
        }
        StandInTv.fail(listener, "No such input");
    }

    // MouseControl
    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    @Override
    public void click() {
        send("click", null);
    }

    @Override
    public void move(double dx, double dy) {
        send("mouseMove:" + num(dx) + "," + num(dy), null);
    }
}
