/*
 * Maps a numeric rating to one of the drawable resource ids held in a fixed table, and also
 * carries a context and optional text fields set through its constructors. Only iconResId reads
 * the table; the review callbacks in this package build the selector from the rating multiplied by
 * ten.
 */
package app.support;

import android.content.Context;

import com.privodor.app.R;

public final class RatingIconSelector {
    /**
     * 51 entries: rate_ic1 to rate_ic50, then rate_ic50 again, so indexes 49 and 50 both give
     * rate_ic50.
     */
    public int[] iconIds = new int[]{
            R.drawable.rate_ic1,
            R.drawable.rate_ic2,
            R.drawable.rate_ic3,
            R.drawable.rate_ic4,
            R.drawable.rate_ic5,
            R.drawable.rate_ic6,
            R.drawable.rate_ic7,
            R.drawable.rate_ic8,
            R.drawable.rate_ic9,
            R.drawable.rate_ic10,
            R.drawable.rate_ic11,
            R.drawable.rate_ic12,
            R.drawable.rate_ic13,
            R.drawable.rate_ic14,
            R.drawable.rate_ic15,
            R.drawable.rate_ic16,
            R.drawable.rate_ic17,
            R.drawable.rate_ic18,
            R.drawable.rate_ic19,
            R.drawable.rate_ic20,
            R.drawable.rate_ic21,
            R.drawable.rate_ic22,
            R.drawable.rate_ic23,
            R.drawable.rate_ic24,
            R.drawable.rate_ic25,
            R.drawable.rate_ic26,
            R.drawable.rate_ic27,
            R.drawable.rate_ic28,
            R.drawable.rate_ic29,
            R.drawable.rate_ic30,
            R.drawable.rate_ic31,
            R.drawable.rate_ic32,
            R.drawable.rate_ic33,
            R.drawable.rate_ic34,
            R.drawable.rate_ic35,
            R.drawable.rate_ic36,
            R.drawable.rate_ic37,
            R.drawable.rate_ic38,
            R.drawable.rate_ic39,
            R.drawable.rate_ic40,
            R.drawable.rate_ic41,
            R.drawable.rate_ic42,
            R.drawable.rate_ic43,
            R.drawable.rate_ic44,
            R.drawable.rate_ic45,
            R.drawable.rate_ic46,
            R.drawable.rate_ic47,
            R.drawable.rate_ic48,
            R.drawable.rate_ic49,
            R.drawable.rate_ic50,
            R.drawable.rate_ic50
    };
    /**
     * Read only by iconResId, which truncates it to an int before dividing.
     */
    public float rating;

    public String text;
    public String label;
    public String subtitle;
    public String caption;
    public int position;
    public boolean enabled;
    public Context context;

    /**
     * Sets only the rating; the context and text fields stay null, position 0 and enabled false.
     */
    public RatingIconSelector(float rating) {
        this.rating = rating;
    }

    public RatingIconSelector(Context context, float rating, String text, String label) {
        this.context = context;
        this.rating = rating;
        this.position = 0;
        this.text = text;
        this.label = label;
        this.enabled = false;
    }

    /**
     * Leaves text null and position and enabled at their defaults.
     */
    public RatingIconSelector(Context context, float rating, String label, String subtitle, String caption) {
        this.context = context;
        this.rating = rating;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    /**
     * Integer division by two picks the index: 75 gives 37, which is rate_ic38. Ratings from -1
     * through 101 give indexes 0 to 50; anything outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int iconResId() {
        return iconIds[((int) rating) / 2];
    }
}
