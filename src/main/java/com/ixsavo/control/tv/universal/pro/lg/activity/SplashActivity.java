/*
 * Sets up the splash progress views and starts a SplashCountDownTimer sized by COUNTDOWN_MILLIS;
 * onDestroy cancels that timer so it cannot tick on a closed screen.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;

/**
 * The launcher screen: a progress bar counts about six seconds while the splash ad may load, then
 * the ad flow hands over to the home screen.
 */
public class SplashActivity extends CommonActivity {
    /** The countdown's length; with this threshold a ready ad may end it after one second. */
    public static final long COUNTDOWN_MILLIS = 6020;

    public ProgressBar mProgressBar;
    public TextView mBarPosition;
    /**
     * Starts at the full countdown of 6020 ms; this class sets it only once, at creation.
     */
    public long remainingMillis;
    public SplashCountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressBar = findViewById(R.id.progress_bar);
        mBarPosition = findViewById(R.id.tv_bar_position);
        remainingMillis = COUNTDOWN_MILLIS;
        // The timer gets this activity, and both durations it is given are COUNTDOWN_MILLIS.
        timer = new SplashCountDownTimer(this, COUNTDOWN_MILLIS, COUNTDOWN_MILLIS);
        timer.start();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy, so a pending tick never reaches this
        // screen's views.
        timer.cancel();
        super.onDestroy();
    }
}
