/*
 * A clickable span in the movie detail text. Tapping it replaces yearLabel's text with the media's
 * full overview. The span is drawn in selected_color_new with no underline, and that colour is
 * looked up through the fragment's context on each draw.
 */
package app.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;

public final class OverviewClickableSpan extends ClickableSpan {
    public final MovieDetailFragment fragment;

    public OverviewClickableSpan(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        this.fragment.binding.yearLabel.setText(this.fragment.mediaDetail.getMedia_overview());
    }

    @Override // android.text.style.CharacterStyle, android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.fragment.context.getResources().getColor(R.color.selected_color_new));
        textPaint.setUnderlineText(false);
    }
}
