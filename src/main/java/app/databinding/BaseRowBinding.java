/*
 * Abstract data-binding base that keeps one view reference, rootLayout, and lets subclasses hand
 * in differently shaped view sets through three constructors. Every constructor passes 0 local
 * fields to ViewDataBinding and stores no view besides rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class BaseRowBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    /**
     * Stores the rootLayout argument; _localFieldCount and the other nine views are accepted but
     * not kept.
     */
    public BaseRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, RelativeLayout rlRated, RelativeLayout rlReleaseDate, RelativeLayout rlTrending, RelativeLayout rlWatched, CustomTextView txtLike, CustomTextView txtRate, CustomTextView txtReleaseDate, CustomTextView txtTrending, CustomTextView txtWatched) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * Here rootLayout is taken from rlReleaseDate, and none of the image, card or text views is
     * stored.
     */
    public BaseRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPlay, ImageView imgPlayReview, CardView reviewVideoLayout, ImageView rl, ImageView rlAudio, ImageView rlVideo, RelativeLayout rlReleaseDate, CustomTextView txtListCount, CustomTextView txtListen) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rlReleaseDate;
    }

    public BaseRowBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
