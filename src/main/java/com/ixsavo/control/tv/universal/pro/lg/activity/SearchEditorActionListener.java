package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import media.MusicLoader;
import app.remote.ui.PinDialogListener;
import app.util.CommonUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public SearchEditorActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0:
                PinDialogListener pinDialogListener = (PinDialogListener) this.target;
                if (actionId == 6) {
                    pinDialogListener.activity.pinEditText.clearFocus();
                } else {
                    pinDialogListener.getClass();
                }
                return false;
            default:
                WebSearchActivity webSearchActivity = (WebSearchActivity) this.target;
                int i = WebSearchActivity.DEFAULT_VALUE;
                webSearchActivity.getClass();
                boolean z = true;
                if (actionId != 6 || !CommonUtils.allowClick()) {
                    z = false;
                } else {
                    InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService("input_method");
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    if (webSearchActivity.mEtSearch.getText() != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(webSearchActivity.mEtSearch.getText().toString());
                        sb.append("");
                        String url = sb.toString();
                        Bundle bundle = new Bundle();
                        bundle.putString("link", url);
                        webSearchActivity.openActivity(WebTvCastActivity.class, bundle, false);
                        webSearchActivity.finish();
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(webSearchActivity.mEtSearch.getText().toString());
                        sb2.append("");
                        String search = sb2.toString();
                        MusicLoader.execute(new androidx.profileinstaller.f_2(search, 9));
                    }
                }
                return z;
        }
    }
}
