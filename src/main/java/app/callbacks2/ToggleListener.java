package app.callbacks2;

/**
 * Both methods take a boxed Boolean, so a null value can arrive.
 */
public interface ToggleListener {

    void onToggled(Boolean enabled);

    void onToggleChanged(Boolean enabled);
}
