package app.remote.ui;

import android.content.DialogInterface;

import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity;

public final class ChooseTvClickListener implements DialogInterface.OnClickListener {
    public ChooseTvClickListener() {
    }

    /**
     * Only reads preferredTvCount, which also runs ChooseTvActivity's static initialization if it
     * has not run yet.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No action beyond reading the activity's static state.
        int preferredTvCount = ChooseTvActivity.preferredTvCount;
    }
}
