package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privodor.app.R;

import java.util.Locale;

import app.databinding.RatingDialogBinding;
import app.discover.ui.TrendingAdapter;
import app.support.RatingIconSelector;

/**
 * The rating sheet of a title: a slider from 0 to 10 in steps of 0.1 with the rating's icon and
 * word; submit hands the rating to the listener (which sends it), closing the sheet tells the
 * listener it was dismissed. position is the row of the caller's list the title stands in.
 */
public final class RatingDialog {
    /** Receives a submitted rating (as text, e.g. "7.5") or the sheet's dismissal. */
    public interface RatingDialogListener {
        void onRatingSubmitted(int position, String mediaId, String rating, String mode, BottomSheetDialog dialog, TrendingAdapter adapter);

        void onRatingDismissed();
    }

    public final Context context;
    public final RatingDialogListener listener;
    public final int position;
    public BottomSheetDialog dialog;
    public RatingDialogBinding binding;

    public RatingDialog(Context context, RatingDialogListener listener, int position) {
        this.context = context;
        this.listener = listener;
        this.position = position;
    }

    /** The word shown for a rating, by two-point bands; 0 is unrated. */
    public static String label(float rating) {
        if (rating <= 0) {
            return "Rate this title to earn Points";
        } else if (rating <= 2) {
            return "Fried";
        } else if (rating <= 4) {
            return "Frown";
        } else if (rating <= 6) {
            return "Fair";
        } else if (rating <= 8) {
            return "Fab";
        }
        return "Frenzied";
    }

    /**
     * Opens the sheet for the title, starting at the user's earlier rating (0 when unrated). mode
     * names the place it was opened from and is handed back with the rating, as is adapter.
     */
    public void show(String mediaId, String title, float userRating, String mode, TrendingAdapter adapter) {
        dialog = new BottomSheetDialog(context);
        binding = (RatingDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.media_rating_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        binding.startText.setText(title);
        binding.seekBar.setMax(100);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRating(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        int progress = Math.max(0, Math.min(100, Math.round(userRating * 10)));
        binding.seekBar.setProgress(progress);
        showRating(progress);
        binding.buttonAction.setText("submit");
        binding.buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = binding.seekBar.getProgress();
                if (value == 0) {
                    android.widget.Toast.makeText(context, "Please move the slider to rate.", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                listener.onRatingSubmitted(position, mediaId, String.format(Locale.US, "%.1f", value / 10f), mode, dialog, adapter);
            }
        });
        dialog.setOnDismissListener(new DismissListener(this));
        dialog.show();
    }

    /** Shows the rating, its word and its icon for a slider position (0 to 100). */
    public void showRating(int progress) {
        float rating = progress / 10f;
        binding.valueText.setText(String.format(Locale.US, "%.1f", rating));
        binding.titleText.setText(label(rating));
        binding.imageIcon.setImageResource(progress == 0 ? R.drawable.default_emoji : new RatingIconSelector(progress).iconResId());
    }
}
