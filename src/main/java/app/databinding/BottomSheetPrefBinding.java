/*
 * Declares typed references to the views of a bottom-sheet layout: a heading, an options list, a
 * progress bar, a card and a submit label. It can also inflate that layout through the data
 * binding runtime. A subclass passes the views in, and the constructor stores them and declares no
 * observable fields to the base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class BottomSheetPrefBinding extends ViewDataBinding {

    public final CardView cardView;
    public final CustomTextView headingText;
    public final RecyclerView optionsList;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final CustomTextView submitText;

    public BottomSheetPrefBinding(Object _internalDataBindingComponent, View _rootView, RelativeLayout rootLayout, ProgressBar progressBar, RecyclerView optionsList, CardView cardView, CustomTextView headingText, CustomTextView submitText) {
        // The 0 is the count of local observable fields ViewDataBinding reserves listener slots
        // for, so none are tracked here.
        super(_internalDataBindingComponent, _rootView, 0);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.optionsList = optionsList;
        this.cardView = cardView;
        this.headingText = headingText;
        this.submitText = submitText;
    }

    public static BottomSheetPrefBinding inflate(LayoutInflater inflater) {
        // the default component, if one was set, goes to the binding
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a container itself. The cast holds only if the runtime maps this layout
        // to a BottomSheetPrefBinding subclass.
        return (BottomSheetPrefBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_pref_selection_layout, null, false, component);
    }
}
