/*
 * Abstract binding base that keeps a search input, its card and a clear button, all handed in by a
 * subclass, as final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding4 extends ViewDataBinding {  public SearchBarBinding4(Object bindingComponent, View root, com.privodor.app.ui.custview.CustomInputEditText editTextSearch, androidx.cardview.widget.CardView cardSearch, android.widget.ImageView clearSearchButton) {
        // Zero means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.editTextSearch = editTextSearch;
        this.cardSearch = cardSearch;
        this.clearSearchButton = clearSearchButton;
    }
    public final com.privodor.app.ui.custview.CustomInputEditText editTextSearch;
    public final androidx.cardview.widget.CardView cardSearch;
    public final android.widget.ImageView clearSearchButton;


}
