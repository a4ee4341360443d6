/*
 * Shows a rating prompt from dialog_rating_bar that is not cancelable. show() writes -1 to the
 * "rate_dialog_show" preference and logs a popup event chosen by rateState. A button click logs
 * which button was pressed for the same state, calls the matching Callback method and then
 * dismisses. rateState is never set in this class; the values 1 and 2 select the first- or
 * second-prompt event names.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.tools.PrefsUtils;

import base.BaseDialog;

import app.util.CommonUtils;

import analytics.Analytics;

import utils.DisplayUtils;

public class RatingBarDialog extends BaseDialog {
    /**
     * Value of rateState when neither rating event applies; it is also the field's default before
     * anything assigns it.
     */
    public final static int NO_RATING = 0;

    public final Callback callback;
    public int rateState;

    public RatingBarDialog(DialogBuilder builder, Callback callback) {
        super(builder);
        ButterKnife.bind(this, ContentRoot.customView);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the screen width, truncated; 1080 pixels gives 864.
        lp.width = (int) (DisplayUtils.getScreenWidth(this.getContext()) * 0.8f);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
    }

    /** Builds the rating dialog (dialog_rating_bar: stars, "Rate now", "No thanks") and shows it. */
    public static RatingBarDialog show(Context context, Callback callback) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setLayout(R.layout.dialog_rating_bar);
        builder.cancelable = false;
        RatingBarDialog dialog = new RatingBarDialog(builder, callback);
        dialog.show();
        return dialog;
    }

    @Override
    public final void onBackPressed() {
        // Back press is ignored; the dialog closes only through its buttons.
    }

    @Override
    public final void show() {
        super.show();
        // Written on every show, before the analytics event; a rateState other than 1 or 2,
        // including NO_RATING (0), logs no popup event.
        PrefsUtils.putPref(CommonUtils.getAppContext(), "rate_dialog_show", -1);
        if (rateState == 1) Analytics.logEvent("first_rate_popup");
        else if (rateState == 2) Analytics.logEvent("second_rate_popup");
    }

    public interface Callback {
        void onNoThanks();

        void onRateNow();
    }

    @OnClick({R.id.tv_no_thanks, R.id.rate_now})
    public void onViewClicked(View view) {
        // Any id other than the two buttons skips logging and callbacks but still reaches the
        // dismiss below; a null callback likewise only skips the call.
        switch (view.getId()) {
            case R.id.tv_no_thanks:
                if (rateState == 1) Analytics.logEventWithValue("first_rate_click", "later");
                else if (rateState == 2) Analytics.logEventWithValue("second_rate_click", "later");
                if (callback != null) {
                    callback.onNoThanks();
                }
                break;
            case R.id.rate_now:
                if (rateState == 1) Analytics.logEventWithValue("first_rate_click", "rate_now");
                else if (rateState == 2) Analytics.logEventWithValue("second_rate_click", "rate_now");
                if (callback != null) {
                    callback.onRateNow();
                }
                break;
        }
        super.dismiss();
    }
}
