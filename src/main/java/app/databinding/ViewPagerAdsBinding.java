/*
 * Abstract data binding for a layout built around two ViewPager2 pagers, a list, HTML-capable text
 * views and five ad views. It holds all of them as final fields for a concrete subclass to fill.
 * Nine of the fields are nested bindings for included layouts: two HtmlTextBinding2 and seven
 * ContentBaseBinding. The constructor only assigns references, in the positional order its
 * parameters declare.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;

public abstract class ViewPagerAdsBinding extends ViewDataBinding {
    public final ImageView ivOne;
    public final LinearLayout llContainer;
    public final ImageView ivTwo;
    /**
     * Nested bindings, not views; each one's own views are reached through that binding.
     */
    public final HtmlTextBinding2 includeFirst;
    public final HtmlTextBinding2 includeSecond;
    public final FrameLayout flAdContainer;
    /**
     * Five AdViews are held here; loading ads into them is left to the code that uses the binding.
     */
    public final AdView adViewTop;
    public final AdView adViewOne;
    public final AdView adViewTwo;
    public final AdView adViewThree;
    public final AdView adViewFour;
    public final LinearLayout llOne;
    public final LinearLayout llTwo;
    public final LinearLayout llThree;
    public final LinearLayout llFour;
    public final LinearLayout llFive;
    public final LinearLayout llSix;
    public final RecyclerView rvList;
    /**
     * Seven nested bindings of the same type; passing them in the wrong order compiles but shows
     * each item in another slot.
     */
    public final ContentBaseBinding includeItemOne;
    public final ContentBaseBinding includeItemTwo;
    public final RelativeLayout rlContainer;
    public final ContentBaseBinding includeItemThree;
    public final ContentBaseBinding includeItemFour;
    public final ContentBaseBinding includeItemFive;
    public final ContentBaseBinding includeItemSix;
    public final ContentBaseBinding includeItemSeven;
    public final CustomTextView txtTitle;
    /**
     * Two HTML text views of one type, a body and a summary; mixing up their arguments compiles
     * without error.
     */
    public final CustomTextViewHtml txtHtmlBody;
    public final CustomTextViewHtml txtHtmlSummary;
    public final CustomTextView txtSource;
    /**
     * Two pagers of the same type; their adapters are set outside this class.
     */
    public final ViewPager2 pagerMain;
    public final ViewPager2 pagerSecond;

    /**
     * Arguments are positional and not grouped by type. For example, rl_container sits between
     * inc_item_two and inc_item_three, so a subclass call must follow this exact order.
     */
    public ViewPagerAdsBinding(Object obj, View view, ImageView iv_one, LinearLayout ll_container, ImageView iv_two, HtmlTextBinding2 inc_first, HtmlTextBinding2 inc_second, FrameLayout fl_ad_container, AdView ad_view_top, AdView ad_view_one, AdView ad_view_two, AdView ad_view_three, AdView ad_view_four, LinearLayout ll_one, LinearLayout ll_two, LinearLayout ll_three, LinearLayout ll_four, LinearLayout ll_five, LinearLayout ll_six, RecyclerView rv_list, ContentBaseBinding inc_item_one, ContentBaseBinding inc_item_two, RelativeLayout rl_container, ContentBaseBinding inc_item_three, ContentBaseBinding inc_item_four, ContentBaseBinding inc_item_five, ContentBaseBinding inc_item_six, ContentBaseBinding inc_item_seven, CustomTextView txt_title, CustomTextViewHtml txt_html_body, CustomTextViewHtml txt_html_summary, CustomTextView txt_source, ViewPager2 pager_main, ViewPager2 pager_second) {
        // Nine local fields, the same as the nine nested binding fields: two HtmlTextBinding2 plus
        // seven ContentBaseBinding.
        super(obj, view, 9);
        this.ivOne = iv_one;
        this.llContainer = ll_container;
        this.ivTwo = iv_two;
        this.includeFirst = inc_first;
        this.includeSecond = inc_second;
        this.flAdContainer = fl_ad_container;
        this.adViewTop = ad_view_top;
        this.adViewOne = ad_view_one;
        this.adViewTwo = ad_view_two;
        this.adViewThree = ad_view_three;
        this.adViewFour = ad_view_four;
        this.llOne = ll_one;
        this.llTwo = ll_two;
        this.llThree = ll_three;
        this.llFour = ll_four;
        this.llFive = ll_five;
        this.llSix = ll_six;
        this.rvList = rv_list;
        this.includeItemOne = inc_item_one;
        this.includeItemTwo = inc_item_two;
        this.rlContainer = rl_container;
        this.includeItemThree = inc_item_three;
        this.includeItemFour = inc_item_four;
        this.includeItemFive = inc_item_five;
        this.includeItemSix = inc_item_six;
        this.includeItemSeven = inc_item_seven;
        this.txtTitle = txt_title;
        this.txtHtmlBody = txt_html_body;
        this.txtHtmlSummary = txt_html_summary;
        this.txtSource = txt_source;
        this.pagerMain = pager_main;
        this.pagerSecond = pager_second;
    }
}
