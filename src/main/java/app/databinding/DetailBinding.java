/*
 * Abstract data-binding base for a detail screen that keeps twenty-three views as final fields:
 * images, layouts, buttons, a card, two RecyclerViews and text views. Callers and subclasses reach
 * the views through these fields rather than looking them up by id. The constructor is the only
 * place the fields are written, so the set of views is fixed for the binding's lifetime. A
 * subclass passes views already resolved from the inflated layout, in the parameter order below,
 * and handles the binding work itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class DetailBinding extends ViewDataBinding {
    public final ImageView posterImage;
    public final RelativeLayout playLayout;
    public final AppCompatButton watchButton;
    public final AppCompatButton shareButton;
    public final RelativeLayout infoLayout;
    public final RelativeLayout castLayout;
    public final AppCompatButton trailerButton;
    public final CardView cardView;
    public final CustomCircularImageView avatarImage;
    public final CustomTextView nameText;
    public final LinearLayout tagsLayout;
    public final RecyclerView castList;
    public final CustomTextView genreText;
    /**
     * Typed as a plain View, so any view class fits this slot.
     */
    public final View divider;
    public final RecyclerView similarList;
    public final CustomTextView yearText;
    public final CustomTextView ratingText;
    public final CustomTextView durationText;
    public final CustomTextView synopsisText;
    public final CustomTextView directorText;
    public final CustomTextView writerText;
    public final CustomTextView languageText;
    public final TextView footerText;

    /**
     * Many neighbouring parameters share a type (yearText through writerText are all
     * CustomTextView). A caller that swaps two of them still compiles, and the views end up in the
     * wrong fields.
     */
    public DetailBinding(Object bindingComponent, View root,
                         ImageView posterImage,
                         RelativeLayout playLayout,
                         AppCompatButton watchButton,
                         AppCompatButton shareButton,
                         RelativeLayout infoLayout,
                         RelativeLayout castLayout,
                         AppCompatButton trailerButton,
                         CardView cardView,
                         CustomCircularImageView avatarImage,
                         CustomTextView nameText,
                         LinearLayout tagsLayout,
                         RecyclerView castList,
                         CustomTextView genreText,
                         View divider,
                         RecyclerView similarList,
                         CustomTextView yearText,
                         CustomTextView ratingText,
                         CustomTextView durationText,
                         CustomTextView synopsisText,
                         CustomTextView directorText,
                         CustomTextView writerText,
                         CustomTextView languageText,
                         TextView footerText) {
        // The 0 is ViewDataBinding's local field count, so this base registers no observable
        // fields of its own.
        super(bindingComponent, root, 0);
        // Each argument is stored as given, with no null check, so a null view stays null in its
        // field.
        this.posterImage = posterImage;
        this.playLayout = playLayout;
        this.watchButton = watchButton;
        this.shareButton = shareButton;
        this.infoLayout = infoLayout;
        this.castLayout = castLayout;
        this.trailerButton = trailerButton;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.tagsLayout = tagsLayout;
        this.castList = castList;
        this.genreText = genreText;
        this.divider = divider;
        this.similarList = similarList;
        this.yearText = yearText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.synopsisText = synopsisText;
        this.directorText = directorText;
        this.writerText = writerText;
        this.languageText = languageText;
        this.footerText = footerText;
    }
}
