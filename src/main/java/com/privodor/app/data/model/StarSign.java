package com.privodor.app.data.model;

import com.privodor.app.R;

/**
 * The twelve star signs a person's profile can carry (its star_sign, upper-cased, is the constant's
 * name), each with the picture the actor page's share card shows for it.
 */
public enum StarSign {
    ARIES(R.drawable.star_sign_aries),
    TAURUS(R.drawable.star_sign_taurus),
    GEMINI(R.drawable.star_sign_gemini),
    CANCER(R.drawable.star_sign_cancer),
    LEO(R.drawable.star_sign_leo),
    VIRGO(R.drawable.star_sign_virgo),
    LIBRA(R.drawable.star_sign_libra),
    SCORPIO(R.drawable.star_sign_scorpio),
    SAGITTARIUS(R.drawable.star_sign_sagittarius),
    CAPRICORN(R.drawable.star_sign_capricorn),
    AQUARIUS(R.drawable.star_sign_aquarius),
    PISCES(R.drawable.star_sign_pisces);

    private final int drawableResId;

    StarSign(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }
}
