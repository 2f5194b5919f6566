package com.tornetec.android.utils;

import android.content.Context;

/**
 * Unit conversions.
 */
public class PixelUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
