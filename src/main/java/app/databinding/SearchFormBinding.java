/*
 * Abstract base binding that holds five views of a search form as public final fields, each set
 * once by the constructor that a subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFormBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView clearImage;
    public final AppCompatButton submitButton;
    public final TextInputEditText searchInput;
    public final SeekBar volumeSeekBar;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass the views in this signature's order.
     */
    public SearchFormBinding(Object component, View root, final ImageView backImage, final AppCompatButton submitButton, final TextInputEditText searchInput, final ImageView clearImage, final SeekBar volumeSeekBar) {
        // 0 tells ViewDataBinding that there are no observable local fields to track.
        super(component, root, 0);
        this.backImage = backImage;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.clearImage = clearImage;
        this.volumeSeekBar = volumeSeekBar;
    }
}
