/*
 * Draws a filled rounded rectangle, an optional border inset inside the bounds, and centred text
 * on top. Callers chain builder(), optionally beginConfig() with border, text colour and font
 * size, then endConfig(), and finish with buildRoundRect. That last call sets the text, fill
 * colour and radius, then creates the drawable from the builder's fields. One Builder object
 * implements both interfaces, so each step returns that same instance.
 */
package com.tornetec.android.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * A small label drawn as a rounded rectangle with text in it, built through builder().
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint mTextPaint;
    private final Paint mBorderPaint;
    private final String mText;
    private final int mBorderWidth;
    private final int mFontSize;
    private final float mRadius;

    private TextDrawable(Builder builder) {
        // All eight radii (an x and a y for each corner) get the same value, so every corner is
        // rounded alike.
        super(new RoundRectShape(radii(builder.radius), null, null));
        mText = builder.text;
        mBorderWidth = builder.borderWidth;
        mFontSize = builder.fontSize;
        mRadius = builder.radius;
        getPaint().setColor(builder.color);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(builder.textColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setColor(builder.borderColor);
        mBorderPaint.setStyle(builder.borderStyle);
        mBorderPaint.setStrokeWidth(builder.borderWidth);
    }

    private static float[] radii(float radius) {
        float[] r = new float[8];
        java.util.Arrays.fill(r, radius);
        return r;
    }

    public String getText() {
        return mText;
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        if (mBorderWidth > 0) {
            RectF rect = new RectF(r);
            // Insets by half the stroke so a centred stroke stays inside the bounds: a 4px border
            // is drawn along a rectangle 2px in from each edge.
            rect.inset(mBorderWidth / 2f, mBorderWidth / 2f);
            canvas.drawRoundRect(rect, mRadius, mRadius, mBorderPaint);
        }
        // With no font size configured (-1 by default), the size is half the shorter side: bounds
        // of 100x40 give 20px text.
        mTextPaint.setTextSize(mFontSize > 0 ? mFontSize : Math.min(r.width(), r.height()) / 2f);
        // Moving the baseline by half of descent plus ascent (ascent is negative) centres the
        // glyphs vertically on centerY.
        canvas.drawText(mText, r.centerX(), r.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRoundRect(String text, int color, int radius);
    }

    public interface IConfigBuilder {
        IConfigBuilder withBorder(int thickness, int color, Paint.Style style);

        IConfigBuilder textColor(int color);

        IConfigBuilder fontSize(int size);

        IShapeBuilder endConfig();
    }

    private static class Builder implements IShapeBuilder, IConfigBuilder {
        String text = "";
        int color = Color.GRAY;
        int borderWidth;
        /**
         * The border stays off until withBorder gives a positive thickness, since draw checks
         * mBorderWidth > 0.
         */
        int borderColor = Color.TRANSPARENT;
        Paint.Style borderStyle = Paint.Style.STROKE;
        int textColor = Color.WHITE;
        int fontSize = -1;
        float radius;

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder withBorder(int thickness, int color, Paint.Style style) {
            borderWidth = thickness;
            borderColor = color;
            borderStyle = style;
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            textColor = color;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            fontSize = size;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            // Null text becomes empty, so draw never receives a null string.
            this.text = text == null ? "" : text;
            this.color = color;
            this.radius = radius;
            return new TextDrawable(this);
        }
    }
}
