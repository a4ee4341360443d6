// Stand-in for ConnectSDK's MediaPlayer: the stand-in TV shows an image or plays media by fetching its (loopback) URL.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * ConnectSDK's MediaPlayer also declares closeMedia and media-info calls; here only the two
 * launches exist.
 */
public interface MediaPlayer {
    class MediaLaunchObject {
        public LaunchSession launchSession;
        public MediaControl mediaControl;

        public MediaLaunchObject(LaunchSession launchSession, MediaControl mediaControl) {
            this.launchSession = launchSession;
            this.mediaControl = mediaControl;
        }
    }

    interface LaunchListener extends ResponseListener<MediaLaunchObject> {
    }

    void displayImage(String url, String mimeType, String title, String description, String iconSrc, LaunchListener listener);

    void playMedia(String url, String mimeType, String title, String description, String iconSrc, boolean shouldLoop,
            LaunchListener listener);
}
