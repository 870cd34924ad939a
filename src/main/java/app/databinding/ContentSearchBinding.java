/*
 * Abstract data-binding base for a layout that only holds view references. It has twenty-four
 * final fields, from the filter icon and query field to three image views, three lists and two
 * arrow images, and a concrete subclass sets each of them once through the single constructor. It
 * binds no data and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class ContentSearchBinding extends ViewDataBinding {

    public final ImageButton btnClear;

    /**
     * Each field is public and final, so other code reads the views directly and none of them can
     * be replaced after construction.
     */
    public final ImageView ivArrowLeft;

    public final ImageView ivArrowRight;

    public final ImageView ivFilterIcon;

    public final ImageView ivFirst;

    public final ImageView ivSecond;

    public final ImageView ivThird;

    public final LinearLayout llActions;

    public final LinearLayout llContainer;

    public final LinearLayout llFilterBody;

    public final CustomInputEditText etQuery;

    public final RelativeLayout rlEmpty;

    public final RelativeLayout rlFooter;

    public final RelativeLayout rlResults;

    public final RelativeLayout rlSearchBar;

    public final RelativeLayout rlTitle;

    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final RecyclerView recyclerThird;

    public final CustomTextView txtPrimary;

    public final CustomTextView txtSecondary;

    public final CustomTextView txtSubtitle;

    public final CustomTextView txtTertiary;

    public final CustomTextView txtTitle;



    /**
     * Each argument is stored unchanged in the field with the matching name. The parameter order
     * differs from the order the fields are declared in, so a subclass passing positional
     * arguments must follow this signature: iv_filter_icon comes first and iv_arrow_right last.
     * Putting two arguments of the same type in the wrong order would still compile, but the two
     * views would be swapped.
     */
    public ContentSearchBinding(Object _bindingComponent, View _root, ImageView iv_filter_icon, LinearLayout ll_filter_body,
            RelativeLayout rl_search_bar, ImageButton btn_clear, CustomTextView txt_title, CustomTextView txt_subtitle, RelativeLayout rl_title,
            CustomTextView txt_primary, CustomTextView txt_secondary, CustomTextView txt_tertiary, RelativeLayout rl_results, LinearLayout ll_actions,
            CustomInputEditText et_query, LinearLayout ll_container, RelativeLayout rl_empty, ImageView iv_first, ImageView iv_second,
            ImageView iv_third, RecyclerView recycler_first, RecyclerView recycler_second, RecyclerView recycler_third, RelativeLayout rl_footer,
            ImageView iv_arrow_left, ImageView iv_arrow_right) {
        // The 0 is the number of observable fields this binding tracks.
        super(_bindingComponent, _root, 0);
        // Assignments follow the parameter order, not the order of the field declarations; the
        // compiler requires every final field to be assigned exactly once.
        this.ivFilterIcon = iv_filter_icon;
        this.llFilterBody = ll_filter_body;
        this.rlSearchBar = rl_search_bar;
        this.btnClear = btn_clear;
        this.txtTitle = txt_title;
        this.txtSubtitle = txt_subtitle;
        this.rlTitle = rl_title;
        this.txtPrimary = txt_primary;
        this.txtSecondary = txt_secondary;
        this.txtTertiary = txt_tertiary;
        this.rlResults = rl_results;
        this.llActions = ll_actions;
        this.etQuery = et_query;
        this.llContainer = ll_container;
        this.rlEmpty = rl_empty;
        this.ivFirst = iv_first;
        this.ivSecond = iv_second;
        this.ivThird = iv_third;
        this.recyclerFirst = recycler_first;
        this.recyclerSecond = recycler_second;
        this.recyclerThird = recycler_third;
        this.rlFooter = rl_footer;
        this.ivArrowLeft = iv_arrow_left;
        this.ivArrowRight = iv_arrow_right;
    }
}
