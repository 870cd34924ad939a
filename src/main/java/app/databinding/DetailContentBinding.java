/*
 * Exposes the views of a detail layout, a poster, a player frame, tag and cast lists, a duration
 * label and an HTML description, as final fields for a subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class DetailContentBinding extends ViewDataBinding {
    public final ImageView posterImage;
    public final CardView cardView;
    public final FrameLayout playerFrame;
    public final RecyclerView tagsRecycler;
    public final RecyclerView castRecycler;
    public final RelativeLayout infoLayout;
    public final TextView durationText;
    public final CustomTextViewHtml descriptionHtml;

    public DetailContentBinding(Object _bindingComponent, View _root, ImageView posterImage, CardView cardView, FrameLayout playerFrame, RecyclerView tagsRecycler, RecyclerView castRecycler, RelativeLayout infoLayout, TextView durationText, CustomTextViewHtml descriptionHtml) {
        // Passing 0 reserves no observed-field slots, so this binding reacts to no observable data
        // on its own.
        super(_bindingComponent, _root, 0);
        this.posterImage = posterImage;
        this.cardView = cardView;
        this.playerFrame = playerFrame;
        // Two separate lists; each needs its own adapter, since the binding only stores the
        // references.
        this.tagsRecycler = tagsRecycler;
        this.castRecycler = castRecycler;
        this.infoLayout = infoLayout;
        this.durationText = durationText;
        this.descriptionHtml = descriptionHtml;
    }
}
