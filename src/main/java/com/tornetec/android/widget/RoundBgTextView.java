/*
 * Gives each instance a filled background with rounded corners and white text, both set in the
 * constructor; the one-argument constructor delegates here with null attributes.
 */
package com.tornetec.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text on a rounded background.
 */
public class RoundBgTextView extends AppCompatTextView {

    public RoundBgTextView(Context context) {
        this(context, null);
    }

    public RoundBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        // This is 8dp in pixels: at density 2 the corner radius is 16 pixels.
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        background.setColor(0xFF2D8CF0);
        setBackground(background);
        setTextColor(Color.WHITE);
    }
}
