/*
 * Abstract base that keeps final references to a search screen's views, among them an input field,
 * a progress bar and four RecyclerViews. A subclass fills them once from its mapped binding array.
 * The class binds no data itself: a concrete subclass must still supply executeBindings,
 * hasPendingBindings and the other abstract ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final ImageView searchImage;
    public final CardView searchCard;
    public final CustomInputEditText searchInput;
    public final ProgressBar progressBar;
    public final RecyclerView resultsList;
    public final RecyclerView suggestionsList;
    public final RecyclerView historyList;
    public final RecyclerView trendingList;
    public final AppCompatButton submitButton;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView emptyText;
    public final View divider;

    public SearchFragmentBinding(Object bindingComponent, View root, ImageView backImage,
                                    ImageView searchImage, CardView searchCard,
                                    CustomInputEditText searchInput,
                                    ProgressBar progressBar, RecyclerView resultsList,
                                    RecyclerView suggestionsList, RecyclerView historyList,
                                    RecyclerView trendingList, AppCompatButton submitButton,
                                    CustomTextView titleText, CustomTextView subtitleText,
                                    CustomTextView emptyText, View divider) {
        // 0 means the binding tracks no observable fields, so no field listeners are set up.
        super(bindingComponent, root, 0);
        // The fields are final, so each is assigned exactly once here. A null argument is stored
        // as it is and only fails later, when code dereferences that field.
        this.backImage = backImage;
        this.searchImage = searchImage;
        this.searchCard = searchCard;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.resultsList = resultsList;
        this.suggestionsList = suggestionsList;
        this.historyList = historyList;
        this.trendingList = trendingList;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.divider = divider;
    }
}
