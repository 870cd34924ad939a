/*
 * Abstract base holding seventeen view references for a search screen. They are six images, a
 * search input, a progress bar, two lists, a card, two layouts, three text views and a divider.
 * The constructor stores each in a final field. It declares no observable fields, so nothing here
 * schedules rebinds.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class SearchBinding6 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageOne;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageTwo;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout headerLayout;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageThree;
  @androidx.annotation.NonNull
  public final CustomInputEditText searchInput;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageFour;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageFive;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageSix;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOne;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTwo;
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout containerLayout;
  @androidx.annotation.NonNull
  public final CustomTextView textOne;
  @androidx.annotation.NonNull
  public final CustomTextView textTwo;
  @androidx.annotation.NonNull
  public final CustomTextView textThree;
  @androidx.annotation.NonNull
  public final android.view.View divider;
  /**
   * Many parameters share a type: six ImageViews, two RecyclerViews, two RelativeLayouts and three
   * CustomTextViews. Order is checked only by position, so swapping two of the same type compiles
   * and binds the wrong view.
   */
  public SearchBinding6(Object _bindingComponent, android.view.View _root, android.widget.ImageView imageOne,
        android.widget.ImageView imageTwo, android.widget.RelativeLayout headerLayout,
        android.widget.ImageView imageThree, CustomInputEditText searchInput,
        android.widget.ImageView imageFour, android.widget.ImageView imageFive,
        android.widget.ProgressBar progressBar, android.widget.ImageView imageSix,
        androidx.recyclerview.widget.RecyclerView recyclerOne,
        androidx.recyclerview.widget.RecyclerView recyclerTwo,
        androidx.cardview.widget.CardView cardView, android.widget.RelativeLayout containerLayout,
        CustomTextView textOne, CustomTextView textTwo,
        CustomTextView textThree, android.view.View divider) {
    // Zero observable fields, so ViewDataBinding registers no field listeners for this base.
    super(_bindingComponent, _root, 0);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.headerLayout = headerLayout;
    this.imageThree = imageThree;
    this.searchInput = searchInput;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.progressBar = progressBar;
    this.imageSix = imageSix;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.divider = divider;
  }
}
