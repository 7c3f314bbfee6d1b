/*
 * Reads theme colors: the theme's colorPrimary value, and a color resource looked up through
 * whichever API the running Android version offers.
 */
package com.a.a.a;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;

class ThemeUtils {

    static int getPrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    static int getColorCompat(Context context, int color) {
        // Context.getColor exists only from API 23.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1
                ? context.getResources().getColor(color)
                : context.getColor(color);
    }
}
