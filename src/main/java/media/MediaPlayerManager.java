/*
 * Casts phone or web media to the connected TV through the Connect SDK and follows its playback.
 * playMedia resolves the item to a URL, launches it and keeps the returned media control;
 * startProgressTimer then runs pollProgress on the main looper every second until stopPlayback
 * cancels it. The many one-line methods are aliases, so a screen's call under any name lands on
 * the same few state changes.
 */
package media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaControl.PlayStateStatus;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import event.EventMessage;
import model.MediaItem;
import server.MediaServer;

/**
 * The cast session: the playlist, the item at currentIndex cast to the connected TV (served by
 * MediaServer), its media control and play state. While audio or video plays, the played position
 * is posted every second as EventMessage("progressbar", mediaType, ms) and each change of the
 * TV's play state (buffering aside) as EventMessage("CommonActivity", "playState", state).
 */
public final class MediaPlayerManager {
    public enum MediaType { AUDIO, PHOTO, VIDEO }

    public interface PrepareCallback {
        void onPrepared(boolean canPlay);
    }

    /**
     * Created eagerly with the class, so every caller shares one playlist and one session.
     */
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    /** One list; playList, items and mediaList are the names some screens use for it. */
    public final ArrayList<MediaItem> playlist = new ArrayList<>(), playList = playlist, items = playlist, mediaList = playlist;
    /**
     * Not checked against the playlist here; callers must keep it in range.
     */
    public int currentIndex;
    /**
     * Read when a cast starts and on every poll: PHOTO selects displayImage and turns polling off,
     * while any other value, null included, plays media.
     */
    public MediaType mediaType;
    /**
     * Set from the launch reply while casting and from the device's capability after stopPlayback;
     * the poll compares each reply against it by identity.
     */
    public MediaControl mediaControl;
    public PlayStateStatus playState = PlayStateStatus.Idle;
    /** True while no cast session runs; released is the same for the photo screens. */
    public boolean stopped = true, released = true;
    public boolean active;
    /**
     * Bound to the main looper, so pollProgress and its rescheduling always run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel whatever copy is queued.
     */
    private final Runnable progressTask = this::pollProgress;

    public static MediaPlayerManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public void setIndex(int index) {
        setCurrentIndex(index);
    }

    public void setMediaType(MediaType type) {
        mediaType = type;
    }

    public void setPlayState(PlayStateStatus state) {
        playState = state;
    }

    /** true marks the playlist playing; false ends the session. */
    public void setPlaying(boolean playing) {
        // false does more than change the state: it stops the TV and ends the session.
        if (playing) setPlayState(PlayStateStatus.Playing);
        else stopPlayback();
    }

    public void setActive(boolean active) {
        // true only sets the flag and starts nothing; false ends the session like stopPlayback.
        if (active) this.active = true;
        else stopPlayback();
    }

    public void setCasting(boolean casting) {
        setActive(casting);
    }

    /** Called with false when the play bar is closed, which ends the session, and with true when a list page goes away. */
    public void updateState(boolean pageClosed) {
        if (!pageClosed) stopPlayback();
    }

    public void setListPageClosed(boolean pageClosed) {
        updateState(pageClosed);
    }

    public boolean isPlaying() {
        return playState == PlayStateStatus.Playing;
    }

    public boolean isConnected() {
        return CommonActivity.isConnected();
    }

    public boolean hasPlaylist() {
        return !playlist.isEmpty();
    }

    public boolean canControl() {
        return isConnected() && hasPlaylist();
    }

    /** Casts item to the TV: an image is shown, audio and video play. callback hears whether the TV took it. */
    public void playMedia(Context context, MediaItem item, PrepareCallback callback) {
        // player is null when there is no device or the device lacks the MediaPlayer capability,
        // which ends in onPrepared(false).
        MediaPlayer player = CommonActivity.device == null ? null : CommonActivity.device.getCapability(MediaPlayer.class);
        String url = null;
        try {
            if (isConnected() && player != null) url = item.path.matches("(?i)https?://.*") ? item.path : MediaServer.serve(context, item.path, item.mimeType);
        } catch (IOException ignored) {
        }
        if (url == null) {
            if (callback != null) callback.onPrepared(false);
            return;
        }
        // The session counts as running from here, before the TV has answered.
        stopped = released = false;
        active = true;
        // Captured so that a setMediaType call between launch and reply cannot change how this
        // reply is handled.
        MediaType type = mediaType;
        MediaPlayer.LaunchListener listener = new MediaPlayer.LaunchListener() {
            @Override
            public void onSuccess(MediaPlayer.MediaLaunchObject launched) {
                mediaControl = launched.mediaControl;
                // A shown image has no position or play state to follow, so photos start no poll.
                if (type != MediaType.PHOTO) {
                    changePlayState(PlayStateStatus.Playing);
                    startProgressTimer();
                }
                if (callback != null) callback.onPrepared(true);
            }

            @Override
            public void onError(ServiceCommandError error) {
                if (callback != null) callback.onPrepared(false);
            }
        };
        // The empty strings are the description and icon arguments; false asks the TV not to loop.
        if (type == MediaType.PHOTO) player.displayImage(url, item.mimeType, item.title, "", "", listener);
        else player.playMedia(url, item.mimeType, item.title, "", "", false, listener);
    }

    public void play(Context context, MediaItem item, PrepareCallback callback) {
        playMedia(context, item, callback);
    }

    public void castMedia(Context context, MediaItem item, PrepareCallback callback) {
        playMedia(context, item, callback);
    }

    public void startProgressTimer() {
        // Removing first means a repeated start never runs two loops; the first poll is posted at
        // once, not after a second.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void resumePlayback() {
        startProgressTimer();
    }

    public void resumeProgress() {
        startProgressTimer();
    }

    public void refreshProgress() {
        startProgressTimer();
    }

    /** Ends the session: the TV stops the media, the progress posts stop and the media keys go to the connected TV again. */
    public void stopPlayback() {
        // Cancelling the queued poll ends the loop, since only pollProgress reschedules it.
        handler.removeCallbacks(progressTask);
        // The TV is told to stop only while a session runs, so a repeated call sends no second
        // stop.
        if (!stopped && mediaControl != null) mediaControl.stop(null);
        mediaControl = CommonActivity.device == null ? null : CommonActivity.device.getCapability(MediaControl.class);
        playState = PlayStateStatus.Idle;
        stopped = released = true;
        active = false;
    }

    private void pollProgress() {
        MediaControl control = mediaControl;
        MediaType type = mediaType;
        // Returning here without rescheduling ends the loop, so a stop or a switch to photos also
        // stops polling.
        if (control == null || stopped || type == MediaType.PHOTO) return;
        control.getPosition(new MediaControl.PositionListener() {
            @Override
            public void onSuccess(Long position) {
                // A reply that arrives after mediaControl has changed, through a new cast or a
                // stop, belongs to an old session and is dropped.
                if (control == mediaControl) EventBus.getDefault().post(new EventMessage("progressbar", type, position));
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        control.getPlayState(new MediaControl.PlayStateListener() {
            @Override
            public void onSuccess(PlayStateStatus state) {
                // Buffering reports are ignored and leave the last state in place.
                if (control == mediaControl && state != PlayStateStatus.Buffering) changePlayState(state);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        // The next poll is queued without waiting for the replies, so replies can come back after
        // the next request has gone out.
        handler.postDelayed(progressTask, 1000);
    }

    /** Sets the play state and, when it changes, tells the screens. */
    private void changePlayState(PlayStateStatus state) {
        // A repeated state posts nothing, so polling an unchanged Playing state once a second
        // sends no events.
        if (state == playState) return;
        playState = state;
        EventBus.getDefault().post(new EventMessage("CommonActivity", "playState", state));
    }
}
