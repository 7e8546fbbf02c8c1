/*
 * Reads the current theme's colorPrimary through a one-attribute styled array, which is recycled
 * before returning; the result is 0 when the theme leaves it unset.
 */
package com.ixlerel.dev318620.app706234;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeHelper {

    private ThemeHelper() {
    }

    /**
     * The theme's primary colour.
     */
    public static int getThemeColor(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        int color = attributes.getColor(0, 0);
        attributes.recycle();
        return color;
    }
}
