/*
 * Keeps a clear icon in the end slot in step with focus and text. The constructor takes the icon
 * from the layout's end drawable, or from its right drawable, hides it, and registers the view as
 * its own focus listener and text watcher. Every focus or text change recomputes the icon's
 * visibility through setIconVisible. A touch released over the end padding empties the text, which
 * then hides the icon again through onTextChanged.
 */
package com.ixsavo.control.tv.universal.pro.lg.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose end drawable clears the text; the icon shows while the view is focused and holds
 * text. A screen that sets its own focus listener calls onFocusChange from it, so onFocusChange
 * calls no listener back.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    public Drawable clearIcon;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 is the end slot in the relative array; the absolute array's index 2 (right) is
        // the fallback for layouts that set a right drawable.
        clearIcon = getCompoundDrawablesRelative()[2];
        if (clearIcon == null) {
            clearIcon = getCompoundDrawables()[2];
        }
        if (clearIcon != null) {
            // setCompoundDrawablesRelative draws with the bounds already set on the drawable, so
            // they are fixed here at its intrinsic size.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        // The icon starts hidden, since a new field neither has focus nor holds text.
        setIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept; only the end slot switches between the
        // icon and null.
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearIcon : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release anywhere in the end padding, which holds the icon, counts as a tap on it, and
        // only while the icon shows; for example, with width 400 and 60 total end padding, a
        // release at x > 340 clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getTotalPaddingEnd()) {
            setText("");
        }
        // The event still goes to EditText, so focus and cursor handling continue as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (clearIcon != null) {
            // Clearing with setText("") also lands here with length 0, which hides the icon.
            setIconVisible(hasFocus() && text.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
