/*
 * Abstract data binding for a profile screen. It holds a banner, cover and photo, three avatar
 * images, edit, follow and share buttons, a post list and a tab pager. It also holds text labels
 * for the name, bio and follow counts. Two fields are nested bindings for included layouts, typed
 * ContentBaseBinding and PlayerOverlayBinding. The constructor only stores references that a
 * concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class ProfileBinding extends ViewDataBinding {
    public final ImageView ivBanner;
    public final AppCompatButton btnEdit;
    public final AppCompatButton btnFollow;
    public final ImageView ivCover;
    public final AppCompatButton btnShare;
    public final FrameLayout flOverlay;
    public final ViewPager2 pagerTabs;
    public final ImageView ivPhoto;
    /**
     * Three avatars of the same type; swapping their arguments compiles but puts each image in the
     * wrong place.
     */
    public final CustomCircularImageView civAvatarOne;
    public final CustomCircularImageView civAvatarTwo;
    public final CustomCircularImageView civAvatarThree;
    public final LinearLayout llStats;
    public final RecyclerView rvPosts;
    public final RelativeLayout rlHeader;
    /**
     * A nested binding for an included layout rather than a view; that layout's own views are
     * reached through it.
     */
    public final ContentBaseBinding includeStats;
    public final RelativeLayout rlFooter;
    public final PlayerOverlayBinding includeActions;
    public final CustomTextView txtBio;
    public final CustomTextView txtCount;
    public final CustomTextView txtFollowers;
    /**
     * A plain TextView, unlike the other labels, which are CustomTextView.
     */
    public final TextView txtLabel;
    public final CustomTextView txtFollowing;
    public final CustomTextView txtName;
    public final FrameLayout flTabs;

    /**
     * Parameters are matched by position, so a subclass must pass them in this exact order. For
     * example, rl_header, inc_stats and rl_footer sit between the post list and the bio label.
     */
    public ProfileBinding(Object obj, View view, ImageView iv_banner, AppCompatButton btn_edit, AppCompatButton btn_follow, ImageView iv_cover, AppCompatButton btn_share, FrameLayout fl_overlay, ViewPager2 pager_tabs, ImageView iv_photo, CustomCircularImageView civ_avatar_one, CustomCircularImageView civ_avatar_two, CustomCircularImageView civ_avatar_three, LinearLayout ll_stats, RecyclerView rv_posts, RelativeLayout rl_header, ContentBaseBinding inc_stats, RelativeLayout rl_footer, PlayerOverlayBinding include_actions, CustomTextView txt_bio, CustomTextView txt_count, CustomTextView txt_followers, TextView txt_label, CustomTextView txt_following, CustomTextView txt_name, FrameLayout fl_tabs) {
        // Two local fields, the same count as the nested binding fields includeStats and
        // includeActions.
        super(obj, view, 2);
        this.ivBanner = iv_banner;
        this.btnEdit = btn_edit;
        this.btnFollow = btn_follow;
        this.ivCover = iv_cover;
        this.btnShare = btn_share;
        this.flOverlay = fl_overlay;
        this.pagerTabs = pager_tabs;
        this.ivPhoto = iv_photo;
        this.civAvatarOne = civ_avatar_one;
        this.civAvatarTwo = civ_avatar_two;
        this.civAvatarThree = civ_avatar_three;
        this.llStats = ll_stats;
        this.rvPosts = rv_posts;
        this.rlHeader = rl_header;
        this.includeStats = inc_stats;
        this.rlFooter = rl_footer;
        this.includeActions = include_actions;
        this.txtBio = txt_bio;
        this.txtCount = txt_count;
        this.txtFollowers = txt_followers;
        this.txtLabel = txt_label;
        this.txtFollowing = txt_following;
        this.txtName = txt_name;
        this.flTabs = fl_tabs;
    }
}
