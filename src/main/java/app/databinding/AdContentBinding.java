/*
 * Holds direct references to the views of an ad-and-list screen layout: two images, a title, an ad
 * container with a Google Mobile Ads AdView, two RecyclerViews, header and footer layouts, a
 * status text and an HTML description text. It is abstract, so a concrete subclass finds these
 * views in the inflated layout and passes them to the constructor. The constructor only stores
 * each view in a final public field, so callers reach the views without any lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;

public abstract class AdContentBinding extends ViewDataBinding {

  public final ImageView topImage;

  public final ImageView iconImage;

  public final CustomTextView titleText;

  public final FrameLayout adContainer;

  public final AdView adView;

  public final RecyclerView listView;

  public final RecyclerView secondListView;

  public final RelativeLayout headerLayout;

  public final RelativeLayout footerLayout;

  public final TextView statusText;

  public final CustomTextViewHtml descriptionText;

  public AdContentBinding(Object _bindingComponent, View _root, ImageView topImage,
                            ImageView iconImage, CustomTextView titleText, FrameLayout adContainer,
                            AdView adView, RecyclerView listView, RecyclerView secondListView,
                            RelativeLayout headerLayout, RelativeLayout footerLayout,
                            TextView statusText, CustomTextViewHtml descriptionText) {
    // The 0 is the count of observable local fields, so this binding never gets field-change
    // callbacks from observed data.
    super(_bindingComponent, _root, 0);
    this.topImage = topImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.adContainer = adContainer;
    this.adView = adView;
    this.listView = listView;
    this.secondListView = secondListView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
  }
}
