/*
 * Runs after a media permission request: when every requested permission is granted, it opens the
 * music, photo or video list screen that matches the chosen media type.
 */
package listener;

import com.ixsavo.control.tv.universal.pro.lg.activity.MusicListActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.PhotoListActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.VideoListActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import media.MediaPlayerManager;

/** Opens the cast tab's media list once its permission is granted. */
public final class MediaPermissionCallback implements RequestCallback {
    public final WifiRemoteActivity activity;
    public final MediaPlayerManager.MediaType mediaType;

    public MediaPermissionCallback(WifiRemoteActivity activity, MediaPlayerManager.MediaType mediaType) {
        this.activity = activity;
        this.mediaType = mediaType;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Any denial, even a partial one, opens nothing and shows no message here, so the user
        // stays on the cast tab.
        if (!allGranted) return;
        switch (mediaType) {
            case AUDIO:
                activity.openActivity(MusicListActivity.class, null, false);
                break;
            case PHOTO:
                activity.openActivity(PhotoListActivity.class, null, false);
                break;
            // default covers VIDEO, so any type other than AUDIO or PHOTO opens the video list.
            default:
                activity.openActivity(VideoListActivity.class, null, false);
                break;
        }
    }
}
