/*
 * Receives the media duration from the TV session and uses it to size the cast control's progress
 * bar and set its duration label.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

import time.TimeFormatter;

public final class WebCastDurationListener implements MediaControl.DurationListener {
    public final WebCastCtrlActivity activity;

    public WebCastDurationListener(WebCastCtrlActivity webCastCtrlActivity) {
        this.activity = webCastCtrlActivity;
    }

    public final void onSuccess(Object object) {
        // The result is unboxed as a Long in milliseconds. The bar's max is set in the same unit,
        // so progress must also be set in milliseconds.
        long millis = ((Long) object).longValue();
        this.activity.mProgressBar.setMax((int) millis);
        this.activity.mDuration.setText(TimeFormatter.formatDuration(millis));
    }

    /**
     * Errors are ignored, so the bar and label keep their previous values.
     */
    public final void onError(ServiceCommandError error) {
    }
}
