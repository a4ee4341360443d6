package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.widget.TextView;

public final class SplashProgressUpdater implements Runnable {
    public final long elapsedMillis;
    public final SplashCountDownTimer timer;

    public SplashProgressUpdater(SplashCountDownTimer timer2, long millisUntilFinished) {
        this.timer = timer2;
        this.elapsedMillis = millisUntilFinished;
    }

    public final void run() {
        SplashCountDownTimer splashCountDownTimer = this.timer;
        splashCountDownTimer.getClass();
        int i = (int) (100 - (this.elapsedMillis / 60));
        SplashActivity splashActivity = splashCountDownTimer.activity;
        splashActivity.mProgressBar.setProgress(i);
        TextView textView = splashActivity.mBarPosition;
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append("%");
        textView.setText(sb.toString());
    }
}
