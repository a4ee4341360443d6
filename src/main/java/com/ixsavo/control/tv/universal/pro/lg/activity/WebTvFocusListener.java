/*
 * Forwards focus changes to the web cast search box's own handler and tidies the box when it gains
 * focus.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

public final class WebTvFocusListener implements View.OnFocusChangeListener {
    public final WebTvCastActivity activity;

    public WebTvFocusListener(WebTvCastActivity webTvCastActivity) {
        this.activity = webTvCastActivity;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        WebTvCastActivity webTvCastActivity = this.activity;
        webTvCastActivity.mEtSearch.onFocusChange(v, hasFocus);
        if (hasFocus) {
            // On gaining focus, the field's icon and the URL loading indicator are hidden. Losing
            // focus does not restore them here.
            webTvCastActivity.mEtSearch.setIconVisible(false);
            webTvCastActivity.mUrlLoading.setVisibility(View.INVISIBLE);
        }
    }
}
