package app.remote.ui;

import android.content.DialogInterface;

public final class ChooseTvClickListener implements DialogInterface.OnClickListener {
    public ChooseTvClickListener() {
    }

    /** The button only closes the dialog. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
