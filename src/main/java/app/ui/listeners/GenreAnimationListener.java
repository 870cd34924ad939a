/*
 * Reacts to the end of the genre screen's count animation by showing the activity's countText when
 * it has one, or by restarting the count otherwise. onAnimationStart does nothing.
 */
package app.ui.listeners;

import com.privodor.app.ui.activity.common.CountAnimationTextView;
import com.privodor.app.ui.activity.setting.GenrePrefrenceActivity;

public final class GenreAnimationListener implements CountAnimationTextView.AnimationListener {
    public final GenrePrefrenceActivity activity;

    @Override
    public final void onAnimationEnd() {
        // Null and empty countText are treated alike: both rerun the count animation with its
        // duration set to 1000 ms.
        if (this.activity.countText != null && !this.activity.countText.isEmpty()) {
            this.activity.binding.countText.setText(this.activity.countText);
        } else {
            this.activity.binding.countText.animator.setDuration(1000L);
            this.activity.binding.countText.startCountAnimation();
        }
    }

    @Override
    public final void onAnimationStart() {
    }

    public GenreAnimationListener(GenrePrefrenceActivity genrePrefrenceActivity) {
        this.activity = genrePrefrenceActivity;
    }
}
