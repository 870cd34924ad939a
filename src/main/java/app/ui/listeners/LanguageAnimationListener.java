package app.ui.listeners;

import com.privodor.app.ui.activity.common.CountAnimationTextView;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;

public final class LanguageAnimationListener implements CountAnimationTextView.AnimationListener {
    public final LanguagePrefrenceActivity activity;

    @Override
    public final void onAnimationEnd() {
        // A non-empty countText is shown as the final value. Null or empty reruns the count
        // animation with a 1000 ms duration.
        if (this.activity.countText != null && !this.activity.countText.isEmpty()) {
            this.activity.binding.countView.setText(this.activity.countText);
        } else {
            this.activity.binding.countView.animator.setDuration(1000L);
            this.activity.binding.countView.startCountAnimation();
        }
    }

    @Override
    public final void onAnimationStart() {
    }

    public LanguageAnimationListener(LanguagePrefrenceActivity languagePrefrenceActivity) {
        this.activity = languagePrefrenceActivity;
    }
}
