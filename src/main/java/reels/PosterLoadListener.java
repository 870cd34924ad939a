package reels;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privodor.app.ui.activity.common.StatusActivity;

/**
 * Shows the loaded poster of an audio review as the artwork of the stories screen's player view
 * (the preview dialog's player by the time the load ends), since audio has no picture of its own.
 */
public final class PosterLoadListener extends CustomTarget<Drawable> {
    public final StatusActivity activity;

    public PosterLoadListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (activity.playerView != null) {
            activity.playerView.setDefaultArtwork(resource);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
