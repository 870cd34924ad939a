package crypto;

import com.privodor.app.R;

/**
 * The styled attributes the app's custom views read from their layout tags.
 */
public final class StyleAttrs {
    public static final int[] CustomTextView = R.styleable.CustomTextView;
    public static final int CustomTextView_fontName = R.styleable.CustomTextView_fontName;
    public static final int[] customFontView = R.styleable.customFontView;
    public static final int[] StoriesProgressView = R.styleable.StoriesProgressView;
    public static final int StoriesProgressView_progressCount = R.styleable.StoriesProgressView_progressCount;

    private StyleAttrs() {
    }
}
