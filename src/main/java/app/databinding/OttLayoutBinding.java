package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.privodor.app.R;

/**
 * The row of platform logos on the title page (ott_layout in fragment_movie_detail): the first
 * and second platform's images, which MovieBannerLoader and BitmapLoadCallback fill.
 */
public final class OttLayoutBinding {
    public final View root;
    public final ImageView firstOttImage;
    public final ImageView secondOttImage;

    public OttLayoutBinding(View root) {
        this.root = root;
        this.firstOttImage = root.findViewById(R.id.first_ott_image);
        this.secondOttImage = root.findViewById(R.id.second_ott_image);
    }
}
