/*
 * Holds its splash activity and, on onAdFinished, opens LgMainActivity unless the splash is
 * already finishing; finish() sets that state, so a second call opens nothing and the home screen
 * starts at most once.
 */
package ui;

import android.content.Intent;

import com.ixsavo.control.tv.universal.pro.lg.activity.LgMainActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.SplashActivity;

import ads.AdListener;

/** The splash's ad listener: once the splash ad is over, the home screen opens and the splash closes. */
public class SplashAdListener implements AdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished() {
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, LgMainActivity.class));
            activity.finish();
        }
    }
}
