// Replacement for the unserved io.techery.properratingbar library: only the members this app calls,
// on the framework RatingBar (whole stars).
package io.techery.properratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/** A row of five stars; the rating is a whole number of them. */
public class ProperRatingBar extends LinearLayout {

    private final RatingBar mBar;

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBar = new RatingBar(context);
        mBar.setNumStars(5);
        mBar.setStepSize(1f);
        addView(mBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public int getRating() {
        return Math.round(mBar.getRating());
    }

    public void setRating(int rating) {
        mBar.setRating(rating);
    }
}
