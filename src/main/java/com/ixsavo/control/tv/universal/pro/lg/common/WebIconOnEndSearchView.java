/*
 * Adds no behaviour to ClearEditText; the two-argument constructor is the one that layout
 * inflation calls.
 */
package com.ixsavo.control.tv.universal.pro.lg.common;

import android.content.Context;
import android.util.AttributeSet;

/** The web screens' search box: a ClearEditText whose end icon the browser hides while typing. */
public class WebIconOnEndSearchView extends ClearEditText {
    public WebIconOnEndSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
