/*
 * Sets the splash progress bar and its percent label from the time left on one countdown tick, and
 * runs on the UI thread.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.widget.TextView;

public final class SplashProgressUpdater implements Runnable {
    public final long millisUntilFinished;
    public final SplashCountDownTimer timer;

    public SplashProgressUpdater(SplashCountDownTimer timer, long millisUntilFinished) {
        this.timer = timer;
        this.millisUntilFinished = millisUntilFinished;
    }

    public final void run() {
        // Each 60 ms left counts as one percent, using integer division. 3000 ms left gives 100 -
        // 50 = 50%, and 0 ms gives 100%.
        int progress = (int) (100 - (this.millisUntilFinished / 60));
        SplashActivity splashActivity = this.timer.activity;
        splashActivity.mProgressBar.setProgress(progress);
        TextView textView = splashActivity.mBarPosition;
        StringBuilder sb = new StringBuilder();
        sb.append(progress);
        sb.append("%");
        textView.setText(sb.toString());
    }
}
