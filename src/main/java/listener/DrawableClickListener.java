package listener;

/**
 * Told when the user taps a compound drawable of a CustomInputEditText.
 */
public interface DrawableClickListener {
    void onDrawableClick();
}
