/*
 * Builds one spannable text from tag labels followed by the content. Each tag is rendered in an
 * off-screen TextView, snapshotted to a bitmap and placed as an image span over the tag's own
 * characters. The background resource is read only while building, so it must be set before
 * setContentAndTag.
 */
package com.tornetec.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * A text with small labels ("tags") drawn before it. The labels' background is a drawable or a
 * colour resource given by setTagBackgroup.
 */
public class TagTextView extends AppCompatTextView {

    private int mTagBackground;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagBackgroup(int res) {
        mTagBackground = res;
    }

    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                // Null and empty tags are skipped, so they leave neither an image nor a space.
                if (tag == null || tag.isEmpty()) {
                    continue;
                }
                TextView label = new TextView(getContext());
                label.setText(tag);
                label.setTextSize(11);
                label.setTextColor(Color.WHITE);
                // This padding is in raw pixels, not dp.
                label.setPadding(6, 0, 6, 0);
                if (mTagBackground != 0) {
                    label.setBackgroundResource(mTagBackground);
                }
                int start = text.length();
                text.append(tag).append(' ');
                // The span covers only the tag, not its trailing space: for tags ["new"] and
                // content "abc", the text is "new abc" with the image over positions 0 to 3.
                text.setSpan(new ImageSpan(getContext(), viewBitmap(label)), start, start + tag.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        text.append(content == null ? "" : content);
        setText(text);
    }

    private static android.graphics.Bitmap viewBitmap(TextView view) {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // Each side is at least 1 pixel because createBitmap rejects a zero width or height.
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
