/*
 * Edit text with a clear button taken from its right or end compound drawable. The view registers
 * itself as its own focus listener and text watcher, and both hooks recompute whether the icon
 * shows, which happens only while the field is focused and holds text. A release over the icon
 * area empties the field. Outside listeners are kept in single slots and called after the view's
 * own handling, so each new one replaces the last.
 */
package com.ixsavo.control.tv.universal.pro.lg.view;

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

public class MyEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    public View.OnFocusChangeListener userFocusListener;
    public TextWatcher userTextWatcher;
    public Drawable clearIcon;
    public boolean focused = hasFocus();

    public MyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public MyEditText(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, android.R.attr.editTextStyle);
        // Index 2 is the right drawable, with the relative end drawable as fallback; bounds come
        // from the intrinsic size because setCompoundDrawables uses the bounds as they are.
        this.clearIcon = getCompoundDrawables()[2];
        if (this.clearIcon == null) {
            this.clearIcon = getCompoundDrawablesRelative()[2];
        }
        if (this.clearIcon != null) {
            this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        // Only this view itself is registered with the platform; any other listener is stored and
        // invoked from onFocusChange, replacing one stored earlier.
        if (l instanceof MyEditText) {
            super.setOnFocusChangeListener(l);
        } else {
            this.userFocusListener = l;
        }
    }

    @Override
    public final void addTextChangedListener(TextWatcher watcher) {
        // Text watchers are routed the same way: one outside watcher at a time, fed by the three
        // callbacks below.
        if (watcher instanceof MyEditText) {
            super.addTextChangedListener(watcher);
        } else {
            this.userTextWatcher = watcher;
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Hiding only makes the icon transparent, so a release on its area clears the text only
        // while the icon shows, that is while the field has focus.
        if (event.getAction() == MotionEvent.ACTION_UP && this.clearIcon != null && this.focused) {
            // The hit area runs from the start of the right padding and drawable gap to the view's
            // right edge; width 600, total right padding 60 and drawable padding 8 give x between
            // 532 and 600.
            if (event.getX() > getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding() && event.getX() < getWidth()) {
                // Clearing fires onTextChanged with empty text, which hides the icon.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        if (this.clearIcon != null) {
            if (visible) {
                // Visibility is set by alpha rather than by removing the drawable, so the padding
                // and layout do not change when the icon toggles.
                this.clearIcon.setAlpha(255);
            } else {
                this.clearIcon.setAlpha(0);
            }
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], this.clearIcon, getCompoundDrawables()[3]);
        }
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
        if (this.userFocusListener != null) {
            this.userFocusListener.onFocusChange(v, hasFocus);
        }
    }

    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        setClearIconVisible(this.focused && text.length() > 0);
        if (this.userTextWatcher != null) {
            this.userTextWatcher.onTextChanged(text, start, lengthBefore, lengthAfter);
        }
    }

    public final void beforeTextChanged(CharSequence oldText, int start, int lengthBefore, int lengthAfter) {
        if (this.userTextWatcher != null) {
            this.userTextWatcher.beforeTextChanged(oldText, start, lengthBefore, lengthAfter);
        }
    }

    public final void afterTextChanged(Editable newText) {
        if (this.userTextWatcher != null) {
            this.userTextWatcher.afterTextChanged(newText);
        }
    }
}
