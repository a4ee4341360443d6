/*
 * A spacer view measured to the full screen width and the status bar's height. The height is
 * worked out on the first measure and cached in StatusBarConfig.statusBarHeight, so later measures
 * of any instance reuse it.
 */
package com.ixsavo.control.tv.universal.pro.lg.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import utils.StatusBarConfig;

import java.lang.reflect.Field;

public class StatusBarView extends View {

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        Context context = getContext();
        // The status bar height is read once from the internal dimen resources and cached
        if (StatusBarConfig.statusBarHeight == -1) {
            Field field = null;
            Object dimenInstance = null;
            try {
                // The system dimen resource id is read by reflection from the internal R class.
                // The large variant is tried first when StatusBarConfig.hasLargeStatusBar() says
                // so, with the regular name as fallback.
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                dimenInstance = dimenClass.newInstance();
                if (StatusBarConfig.hasLargeStatusBar()) {
                    try {
                        field = dimenClass.getField("status_bar_height_large");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (field == null) {
                    field = dimenClass.getField("status_bar_height");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Any reflection or lookup failure is only logged and leaves the height at -1, so the
            // checks below supply a value.
            if (field != null && dimenInstance != null) {
                try {
                    int resId = Integer.parseInt(field.get(dimenInstance).toString());
                    StatusBarConfig.statusBarHeight = context.getResources().getDimensionPixelSize(resId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            boolean isTablet;
            // The large-screen result is cached in StatusBarConfig as well.
            if (StatusBarConfig.tabletChecked) {
                isTablet = StatusBarConfig.isTablet;
            } else {
                isTablet = (context.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                StatusBarConfig.isTablet = isTablet;
                StatusBarConfig.tabletChecked = true;
            }
            // On a large-screen layout a height above 25dp is dropped to 0. A missing or
            // non-positive height becomes 25dp, using StatusBarConfig.density when set; at density
            // 3.0, 25*3+0.5 = 75.5 gives 75 pixels.
            if (isTablet && StatusBarConfig.statusBarHeight > (int) (context.getResources().getDisplayMetrics().density * 25 + 0.5)) {
                StatusBarConfig.statusBarHeight = 0;
            } else if (StatusBarConfig.statusBarHeight <= 0) {
                float density = StatusBarConfig.density;
                if (density == -1.0F) {
                    StatusBarConfig.statusBarHeight = (int) (context.getResources().getDisplayMetrics().density * 25 + 0.5);
                } else {
                    StatusBarConfig.statusBarHeight = (int) (density * 25.0F + 0.5F);
                }
            }
        }
        setMeasuredDimension(width, StatusBarConfig.statusBarHeight);
    }

}
