/*
 * Text view that always reports itself focused, so focus-gated TextView behaviour runs without
 * real focus.
 */
package com.ixsavo.control.tv.universal.pro.lg.view;

import androidx.appcompat.widget.AppCompatTextView;

public class FocusedTextView extends AppCompatTextView {
    @Override
    public final boolean isFocused() {
        return true;
    }

    protected FocusedTextView() {
        super(null);
    }
}
