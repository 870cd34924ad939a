/*
 * Holds references to a profile screen's views: action and follow buttons, counts, texts, images,
 * cards, a tags RecyclerView and dividers, plus an abstract setter taking a CommentRequestTask.
 * The constructor stores its arguments by position, and most parameter names differ from the
 * fields they fill, so the field names describe where each view ends up. profileInfoLayout is the
 * one mutable view field, and the constructor leaves it null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.CommentRequestTask;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class ProfileLayoutBinding extends ViewDataBinding {

    @NonNull public final LinearLayout primaryActionButton;
    @NonNull public final LinearLayout chatButton;
    @NonNull public final AppCompatButton createClipButton;
    @NonNull public final AppCompatButton followButton;
    @NonNull public final LinearLayout secondaryActionButton;
    @NonNull public final LinearLayout mutualActionButton;
    @NonNull public final AppCompatButton viewMoreButton;
    @NonNull public final CardView pointsCard;
    /**
     * officialLayout, inviteBanner, menuButton, editButton and notificationButton are all
     * ImageViews, so click and image handling for them works on image views, not buttons.
     */
    @NonNull public final ImageView officialLayout;
    @NonNull public final ImageView inviteBanner;
    @NonNull public final ImageView menuButton;
    @NonNull public final ImageView editButton;
    @NonNull public final LinearLayout pointsLayout;
    @NonNull public final ImageView notificationButton;
    @NonNull public final LinearLayout tabHeaderLayout;
    @NonNull public final RelativeLayout otherUserLayout;
    @NonNull public final RelativeLayout cinematchLayout;
    @NonNull public final CardView followersLayout;
    @NonNull public final CardView followingLayout;
    @NonNull public final RecyclerView tagsRecycler;
    @NonNull public final CustomTextView joinedText;
    @NonNull public final CustomTextView bioText;
    @NonNull public final CustomTextView cinematchText;
    @NonNull public final CustomTextView followersCountText;
    @NonNull public final CustomTextView followingCountText;
    @NonNull public final CustomTextView usernameText;
    @NonNull public final CustomTextView pointsText;
    @NonNull public final CustomTextView commonTitlesText;
    @NonNull public final CustomTextView uniqueNameText;
    @NonNull public final CustomTextView commonWatchlistsText;
    @NonNull public final CustomCircularImageView profileImage;
    @NonNull public final View dividerTop;
    @NonNull public final View dividerBottom;
    @NonNull public final View dividerEnd;
    /** parent_ll, the row of profile counts; the implementation sets it after this constructor. */
    public LinearLayout profileInfoLayout;

    /**
     * Callers must pass views in parameter order; for example the seventh argument, named
     * editButton, becomes viewMoreButton, while the field editButton is the ImageView passed
     * twelfth as shareImage.
     */
    public ProfileLayoutBinding(Object component, @NonNull View root, @NonNull LinearLayout headerLeft, @NonNull LinearLayout headerRight, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull LinearLayout topSection, @NonNull LinearLayout bottomSection, @NonNull AppCompatButton editButton, @NonNull CardView profileCard, @NonNull ImageView avatarImage, @NonNull ImageView coverImage, @NonNull ImageView badgeImage, @NonNull ImageView shareImage, @NonNull LinearLayout statsLayout, @NonNull ImageView settingsImage, @NonNull LinearLayout footerLayout, @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel, @NonNull CardView infoCard, @NonNull CardView actionCard, @NonNull RecyclerView listView, @NonNull CustomTextView nameText, @NonNull CustomTextView usernameText, @NonNull CustomTextView bioText, @NonNull CustomTextView locationText, @NonNull CustomTextView websiteText, @NonNull CustomTextView followersText, @NonNull CustomTextView followingText, @NonNull CustomTextView postsText, @NonNull CustomTextView emailText, @NonNull CustomTextView phoneText, @NonNull CustomCircularImageView userAvatar, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull View dividerEnd) {
        // A local field count of 0 tells ViewDataBinding that this binding observes no data
        // fields.
        super(component, root, 0);
        this.primaryActionButton = headerLeft;
        this.chatButton = headerRight;
        this.createClipButton = primaryButton;
        this.followButton = secondaryButton;
        this.secondaryActionButton = topSection;
        this.mutualActionButton = bottomSection;
        this.viewMoreButton = editButton;
        // pointsCard, followersLayout and followingLayout are CardViews filled from the arguments
        // named profileCard, infoCard and actionCard.
        this.pointsCard = profileCard;
        this.officialLayout = avatarImage;
        this.inviteBanner = coverImage;
        this.menuButton = badgeImage;
        this.editButton = shareImage;
        this.pointsLayout = statsLayout;
        this.notificationButton = settingsImage;
        this.tabHeaderLayout = footerLayout;
        this.otherUserLayout = leftPanel;
        this.cinematchLayout = rightPanel;
        this.followersLayout = infoCard;
        this.followingLayout = actionCard;
        this.tagsRecycler = listView;
        // The text views shift by name: the argument named usernameText fills bioText, bioText
        // fills cinematchText, and followersText fills usernameText.
        this.joinedText = nameText;
        this.bioText = usernameText;
        this.cinematchText = bioText;
        this.followersCountText = locationText;
        this.followingCountText = websiteText;
        this.usernameText = followersText;
        this.pointsText = followingText;
        this.commonTitlesText = postsText;
        this.uniqueNameText = emailText;
        this.commonWatchlistsText = phoneText;
        this.profileImage = userAvatar;
        // The three dividers are the only views passed under the same names as their fields.
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
    }

    public abstract void setViewModel(@Nullable CommentRequestTask task);
}
