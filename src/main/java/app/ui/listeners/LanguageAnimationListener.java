package app.ui.listeners;

import com.privodor.app.ui.activity.common.CountAnimationTextView;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;

public final class LanguageAnimationListener implements CountAnimationTextView.AnimationListener {
    public final LanguagePrefrenceActivity activity;

    @Override
    public final void onAnimationEnd() {
        // A non-empty mediaCount is shown as the final value. Null or empty reruns the count
        // animation with a 1000 ms duration.
        if (this.activity.mediaCount != null && !this.activity.mediaCount.isEmpty()) {
            this.activity.binding.countText.setText(this.activity.mediaCount);
        } else {
            this.activity.binding.countText.animator.setDuration(1000L);
            this.activity.binding.countText.startCountAnimation();
        }
    }

    @Override
    public final void onAnimationStart() {
    }

    public LanguageAnimationListener(LanguagePrefrenceActivity languagePrefrenceActivity) {
        this.activity = languagePrefrenceActivity;
    }
}
