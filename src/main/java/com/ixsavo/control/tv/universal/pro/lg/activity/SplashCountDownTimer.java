/*
 * Runs the splash countdown, forwarding progress to the UI through SplashProgressUpdater and
 * showing the splash ad when time runs out. It ends early once an ad is ready in the last seconds.
 * The activity's remainingMillis holds the time left and ends at 0 when the ad step begins.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import adbase.AdRegistry;
import adloader.AdLoader;
import adloader.AdOptions;
import ads.AdLoadCallback;
import ads.AdManager;
import ads.AdRequest;
import codec.ByteDecoder;
import ui.SplashAdListener;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;
    /**
     * Compared with SplashActivity.COUNTDOWN_MILLIS. The early-finish check runs only when the two
     * are equal.
     */
    public final long threshold;

    public SplashCountDownTimer(SplashActivity activity, long counterTime, long threshold) {
        // Ticks every 60 ms. SplashProgressUpdater divides by the same 60 to get its percentage.
        super(counterTime, 60);
        this.activity = activity;
        this.threshold = threshold;
    }

    /**
     * Static helper so the lambda in onTick can set the bar and its label to 100% on the UI thread
     * before the ad step.
     */
    public static void showComplete(SplashCountDownTimer timer) {
        SplashActivity splashActivity = timer.activity;
        splashActivity.mProgressBar.setProgress(100);
        splashActivity.mBarPosition.setText("100%");
    }

    public final void onFinish() {
        SplashActivity splashActivity = this.activity;
        // Nothing is done if the activity is already finishing, so onTick's cancel-then-finish
        // path ends here without showing an ad.
        if (!splashActivity.isFinishing()) {
            splashActivity.remainingMillis = 0;
            SplashAdListener storeEventListener = new SplashAdListener(splashActivity);
            boolean enabled = AdManager.getConfig().enabled;
            AdRequest params = new AdRequest(AdManager.getConfig().unit, enabled);
            AdRegistry.instance.refresh();
            // Type 1 and any unknown type both go through AdManager.showAd. Type 2 loads through
            // AdLoader with showImmediately set, so the ad opens as soon as it loads. A null unit
            // always falls through to the final branch.
            if (AdManager.getConfig().type == 1 && AdManager.getConfig().unit != null) {
                ByteDecoder.decode(new byte[0], new byte[0]);
                AdManager.showAd(splashActivity, params, storeEventListener);
            } else if (AdManager.getConfig().type == 2 && AdManager.getConfig().unit != null) {
                ByteDecoder.decode(new byte[0], new byte[0]);
                AdLoadCallback loadCallback = new AdLoadCallback(storeEventListener);
                AdLoader loader = AdLoader.instance;
                // The load options are copied field by field from the AdRequest built above, so
                // both paths use the same unit and enabled flag.
                AdOptions options = new AdOptions(params.unit, params.name, params.dialog, params.timeout, params.count, params.enabled);
                options.showImmediately = true;
                loader.load(splashActivity, options, loadCallback);
            } else {
                ByteDecoder.decode(new byte[0], new byte[0]);
                AdManager.showAd(splashActivity, params, storeEventListener);
            }
        }
    }

    @SuppressLint({""})
    public final void onTick(long millisUntilFinished) {
        // If the activity is finishing, the timer stops here; onFinish then returns without work.
        if (this.activity.isFinishing()) {
            cancel();
            onFinish();
            return;
        }
        this.activity.remainingMillis = millisUntilFinished;
        this.activity.runOnUiThread(new SplashProgressUpdater(this, millisUntilFinished));
        // Past the threshold check, the early exit is considered only when under 5020 ms remain.
        // The extra 20 ms lets a tick landing just after the five-second mark still qualify.
        if (this.threshold == SplashActivity.COUNTDOWN_MILLIS && millisUntilFinished < 5020) {
            AdManager adManager = AdManager.getInstance();
            if (adManager.isReady(AdManager.getConfig().unit)) {
                this.activity.runOnUiThread(() -> showComplete(this));
                // onFinish runs before cancel here, so the ad step starts before the timer stops.
                // Without cancel, the timer's own onFinish would start it a second time.
                onFinish();
                cancel();
            }
        }
    }
}
