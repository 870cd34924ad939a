/*
 * Abstract binding base that keeps final references to the views of a content layout with review,
 * top-fan and trending lists, each set once by the constructor and then read by subclasses or
 * callers. It passes 1 as the local field count to ViewDataBinding. Four extra fields reuse
 * constructor arguments instead of new views, so two names can refer to one object and a change
 * through either name shows in both.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class ContentBaseBinding extends ViewDataBinding {
    // views
    public final LinearLayout tabsLayout;
    public final View divider;
    public final LinearLayout bottomLayout;
    public final RecyclerView reviewsList;
    public final RecyclerView topFanList;
    public final RecyclerView trendingList;
    public final RelativeLayout rootLayout;

    // included
    public final HtmlTextBinding includedBinding;

    public final LinearLayout menuLayout;
    public final CustomTextViewHtml htmlText;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView actionText;

    // the names the profile sections use for the same views
    public final RecyclerView recyclerView;
    public final RecyclerView listRecycler;
    public final LinearLayout moreButton;
    public final CustomTextView countText;

    public ContentBaseBinding(Object component, View root, LinearLayout tabsLayout, View divider, LinearLayout bottomLayout, RecyclerView reviewsList, RecyclerView topFanList, RecyclerView trendingList, RelativeLayout rootLayout, HtmlTextBinding includedBinding, LinearLayout menuLayout, CustomTextViewHtml htmlText, CustomTextView titleText, CustomTextView subtitleText, CustomTextView actionText) {
        // Unlike the other base bindings here, which pass 0, this reserves one observable local
        // field slot.
        super(component, root, 1);
        this.tabsLayout = tabsLayout;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.reviewsList = reviewsList;
        this.topFanList = topFanList;
        this.trendingList = trendingList;
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.menuLayout = menuLayout;
        this.htmlText = htmlText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        // For example moreButton and tabsLayout both hold the one LinearLayout passed as
        // tabsLayout, so hiding moreButton hides tabsLayout too.
        this.recyclerView = reviewsList;
        this.listRecycler = topFanList;
        this.moreButton = tabsLayout;
        this.countText = actionText;
    }
}
