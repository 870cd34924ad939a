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

/**
 * Holds the views of one profile layout as final, non-null fields. A concrete subclass implements
 * the setter for the comment task.
 */
public abstract class ProfileLayoutBinding extends ViewDataBinding {

    @NonNull public final LinearLayout headerLeft;
    @NonNull public final LinearLayout headerRight;
    @NonNull public final AppCompatButton primaryButton;
    @NonNull public final AppCompatButton secondaryButton;
    @NonNull public final LinearLayout topSection;
    @NonNull public final LinearLayout bottomSection;
    @NonNull public final AppCompatButton editButton;
    @NonNull public final CardView profileCard;
    @NonNull public final ImageView avatarImage;
    @NonNull public final ImageView coverImage;
    @NonNull public final ImageView badgeImage;
    @NonNull public final ImageView shareImage;
    @NonNull public final LinearLayout statsLayout;
    @NonNull public final ImageView settingsImage;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final RelativeLayout leftPanel;
    @NonNull public final RelativeLayout rightPanel;
    @NonNull public final CardView infoCard;
    @NonNull public final CardView actionCard;
    @NonNull public final RecyclerView listView;
    @NonNull public final CustomTextView nameText;
    @NonNull public final CustomTextView usernameText;
    @NonNull public final CustomTextView bioText;
    @NonNull public final CustomTextView locationText;
    @NonNull public final CustomTextView websiteText;
    @NonNull public final CustomTextView followersText;
    @NonNull public final CustomTextView followingText;
    @NonNull public final CustomTextView postsText;
    @NonNull public final CustomTextView emailText;
    @NonNull public final CustomTextView phoneText;
    /**
     * The avatar is a CustomCircularImageView, unlike the other images, which are plain
     * ImageViews. Code that replaces it must keep that type.
     */
    @NonNull public final CustomCircularImageView userAvatar;
    /**
     * The three dividers are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull public final View dividerTop;
    @NonNull public final View dividerBottom;
    @NonNull public final View dividerEnd;

    /**
     * Arguments are assigned by position. Two neighbouring parameters of the same type, such as
     * headerLeft and headerRight, swap silently if a caller passes them in the wrong order.
     */
    public ProfileLayoutBinding(Object component, @NonNull View root, @NonNull LinearLayout headerLeft, @NonNull LinearLayout headerRight, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull LinearLayout topSection, @NonNull LinearLayout bottomSection, @NonNull AppCompatButton editButton, @NonNull CardView profileCard, @NonNull ImageView avatarImage, @NonNull ImageView coverImage, @NonNull ImageView badgeImage, @NonNull ImageView shareImage, @NonNull LinearLayout statsLayout, @NonNull ImageView settingsImage, @NonNull LinearLayout footerLayout, @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel, @NonNull CardView infoCard, @NonNull CardView actionCard, @NonNull RecyclerView listView, @NonNull CustomTextView nameText, @NonNull CustomTextView usernameText, @NonNull CustomTextView bioText, @NonNull CustomTextView locationText, @NonNull CustomTextView websiteText, @NonNull CustomTextView followersText, @NonNull CustomTextView followingText, @NonNull CustomTextView postsText, @NonNull CustomTextView emailText, @NonNull CustomTextView phoneText, @NonNull CustomCircularImageView userAvatar, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull View dividerEnd) {
        // The 0 tells ViewDataBinding that this binding observes no observable fields.
        super(component, root, 0);
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.editButton = editButton;
        this.profileCard = profileCard;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.shareImage = shareImage;
        this.statsLayout = statsLayout;
        this.settingsImage = settingsImage;
        this.footerLayout = footerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.infoCard = infoCard;
        this.actionCard = actionCard;
        this.listView = listView;
        this.nameText = nameText;
        this.usernameText = usernameText;
        this.bioText = bioText;
        this.locationText = locationText;
        this.websiteText = websiteText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.postsText = postsText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.userAvatar = userAvatar;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
    }

    /**
     * The annotation allows null. What the binding does with the task is decided by the concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable CommentRequestTask task);
}
