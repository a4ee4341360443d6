/*
 * Dialog that shows whether web-video route mode is on and lets the user flip it. The constructor
 * reads the current setting from IntPrefs once and shows it. The close button and the "played"
 * text only dismiss the dialog. The "no play" text gets a RouteModeConfirmListener, which saves
 * the opposite value and reports the change through RouteModeCallback.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsavo.control.tv.universal.pro.lg.R;
import prefs.IntPrefs;

public final class RouteModeDialog extends Dialog {
	/**
	 * Called by RouteModeConfirmListener after the new mode has been saved and the status text
	 * updated.
	 */
	public interface RouteModeCallback {
		void onRouteModeChanged();
	}
	public static final int DEFAULT_MODE = 0;

	public ImageButton closeButton;
	public TextView playedText;
	public TextView noPlayText;
	public TextView currentModeText;

	public RouteModeDialog(@NonNull Context context, RouteModeCallback callback) {
		super(context);
		setContentView(R.layout.dialog_web_route_mode_tip);

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Sized from the system display metrics to about 86 percent of the screen width, for
		// example about 930 px on a screen 1080 px wide.
		lp.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.8611111f);
		getWindow().setDimAmount(0.88f);
		getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		// Back press and outside taps leave it open; any of the three clickable views closes it.
		setCancelable(false);
		getWindow().setAttributes(lp);

		playedText = findViewById(R.id.tx_route_played);
		noPlayText = findViewById(R.id.tx_route_no_play);
		currentModeText = findViewById(R.id.tx_route_current_mode);
		closeButton = findViewById(R.id.btn_dialog_close);
		// Read once here; the listener below keeps this value, not any later one.
		boolean enabled = IntPrefs.isRouteModeEnabled(getContext());
		updateStatus(enabled);

		closeButton.setOnClickListener(v -> dismiss());
		playedText.setOnClickListener(v -> dismiss());
		noPlayText.setOnClickListener(new RouteModeConfirmListener(this, enabled, callback));
	}

	/**
	 * Picks the yes or no status string; RouteModeConfirmListener calls this again after saving.
	 */
	public final void updateStatus(boolean enabled) {
		if(enabled) {
			currentModeText.setText(getContext().getString(R.string.web_video_route_dialog_status_yes));
		} else {
			currentModeText.setText(getContext().getString(R.string.web_video_route_dialog_status_no));
		}
	}
}
