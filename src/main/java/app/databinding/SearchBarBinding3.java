/*
 * Abstract holder for an icon, a result list and a text input. A subclass passes them in, callers
 * read the fields, and no observable local fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding3 extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final EditText searchInput;

    public SearchBarBinding3(Object dataBindingComponent, View root, ImageView iconView, RecyclerView resultList, EditText textInput) {
        super(dataBindingComponent, root, 0);
        this.iconImage = iconView;
        this.itemList = resultList;
        this.searchInput = textInput;
    }
}
