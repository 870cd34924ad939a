/*
 * Shows friend search results in a RecyclerView, either as full list rows with a chat or send
 * button or as compact autocomplete rows, chosen once per adapter by useListLayout. setFriends
 * swaps the backing list and redraws. onCreateViewHolder picks the row layout from
 * getItemViewType, and onBindViewHolder fills that row. Entries flagged as ads reuse the list row,
 * hide its friend content and show a native ad view; when nativeAd is still null, binding such a
 * row builds a loader and requests an ad. Clicks go to ActionClickListener and
 * MultiActionClickListener with this adapter and the row position, and openChat navigates to the
 * messenger screen for a given row.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.ads.native_ads.TemplateView;

import app.ui.theme.DrawableHolder;
import com.google.android.gms.ads.AdRequest;
import com.privodor.app.ads.NativeAdHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import adsinternal.AdLogger;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.AdapterCreator;

public final class FriendsSearchAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean showAds = false;
    public final Context context;
    public boolean useListLayout;
    /**
     * Backing rows in display order; an entry whose isAds() is true is drawn as a native ad
     * instead of a friend. It must stay non-null, because getItemCount calls size() on it.
     */
    public List<FriendsSearchDataModel> friends;
    /**
     * Ad shown in ad rows. While it is null, every bind of an ad row builds a new loader and
     * starts a new ad request.
     */
    public NativeAdHolder nativeAd;
    /**
     * Holds the view most recently inflated by onCreateViewHolder.
     */
    public View inflatedView;

    /**
     * Builds an adapter whose layout the caller chooses; showAds stays false and listener stays
     * null.
     */
    public FriendsSearchAdapter3(Context context, boolean useListLayout) {
        this.context = context;
        this.friends = new ArrayList();
        this.useListLayout = useListLayout;
    }


    /**
     * Builds an adapter fixed to the list layout, with showAds set and the given listener stored.
     */
    public FriendsSearchAdapter3(Context context, FriendsSearchListener friendsSearchListener) {
        this.context = context;
        this.friends = new ArrayList();
        this.useListLayout = true;
        this.showAds = true;
        this.listener = friendsSearchListener;

    }

    public FriendsSearchListener listener;


    /**
     * Passes the row's uuid as receiver_id and its username as user_name to the messenger
     * destination. The destination is found through the NavController that owns the given view,
     * with slide animations and no pop-enter animation. The position must be a valid index into
     * friends.
     */
    public final void openChat(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("receiver_id", this.friends.get(position).getUuid());
        bundle.putString("user_name", this.friends.get(position).getUsername());
        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopExitAnim(R.anim.slide_out1).setPopEnterAnim(0).build();
        androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_messanger_fragment, bundle, options);
    }

    @Override
    public final int getItemCount() {
        return this.friends.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row gets the same type whatever its position: 0 for the list layout, 2 for the
        // autocomplete layout.
        return this.useListLayout ? 0 : 2;
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row, because no finer change
     * notification is sent.
     */
    public final void setFriends(List<FriendsSearchDataModel> list) {
        this.friends = list;
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound when the list is empty.
        if (this.friends.size() != 0) {
            FriendsSearchDataModel friendsSearchDataModel = this.friends.get(position);
            if (friendsSearchDataModel.isAds()) {
                // Ad rows are cast to FriendViewHolder, so they need the list layout (view type
                // 0), whose row holds both the friend content and the ad view.
                FriendViewHolder friendViewHolder = (FriendViewHolder) holder;

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();

                if (this.nativeAd == null) {
                    // Build the native ad loader by hand and request an ad
                    Context adContext = this.context;
                    String adUnitId = adContext.getString(R.string.ad_adv_native_unit_id);
                    adsclient.AdClientFactory clientFactory = adsclient.AdClientRegistry.instance.clientFactory;
                    AdapterCreator adapterCreator = new AdapterCreator();
                    // Throws a NullPointerException if the registry holds no client factory,
                    // before any loader is built.
                    Objects.requireNonNull(clientFactory);
                    adsclient.NativeLoaderBuilder loaderBuilder = (adsclient.NativeLoaderBuilder) new adsclient.LoaderBuilderTask(clientFactory, adContext, adUnitId, adapterCreator).execute(adContext, false);
                    // The callback handler is built with this adapter and the row's holder, then
                    // wrapped as the loader's native ad listener.
                    AdCallbackHandler callbackHandler = new AdCallbackHandler(this, friendViewHolder);
                    try {
                        loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(callbackHandler));
                    } catch (RemoteException e) {
                        // A failure to attach the listener is only logged; the loader is still
                        // built and the request is still sent.
                        AdLogger.warn("Failed to add google native ad listener", e);
                    }
                    ads.AdFetcher adLoader;
                    try {
                        adLoader = new ads.AdFetcher(adContext, loaderBuilder.buildLoader());
                    } catch (RemoteException e) {
                        // If building the loader fails, an AdFetcher over an empty loader is used
                        // instead, so load() below can still be called with no separate error
                        // path.
                        AdLogger.error("Failed to build AdLoader.", e);
                        adsclient.EmptyLoaderStub fallbackLoader = new adsclient.EmptyLoaderStub();
                        adLoader = new ads.AdFetcher(adContext, new adsclient.EmptyLoader(fallbackLoader));
                    }
                    adLoader.load(adRequest);
                } else {
                    // When an ad is already present, the ad view gets a dark grey background and
                    // shows that ad; no new request is made.
                    DrawableHolder styles = new DrawableHolder();
                    ColorDrawable colorDrawable = new ColorDrawable(this.context.getResources().getColor(R.color.colorDarkGrey));
                    styles.backgroundDrawable = colorDrawable;
                    friendViewHolder.nativeAdView.setStyles(styles);
                    friendViewHolder.nativeAdView.setNativeAd(this.nativeAd);
                }

                // Both branches switch the row to the ad view at once, so it is visible even while
                // an ad is still loading. Returning here skips the friend binding and the row
                // click listener below.
                friendViewHolder.itemLayout.setVisibility(View.GONE);
                friendViewHolder.nativeAdView.setVisibility(View.VISIBLE);
                return;
            }
            switch (holder.getItemViewType()) {
                case 0:
                    FriendViewHolder friendViewHolder2 = (FriendViewHolder) holder;
                    friendViewHolder2.userName.setText(friendsSearchDataModel.getUsername());
                    String profile_image = friendsSearchDataModel.getProfile_image();
                    // A missing image, the literal text "null" and a blank string all count as no
                    // picture. Clearing Glide first cancels any load still pending on this
                    // recycled ImageView, so that load cannot overwrite the placeholder.
                    if (profile_image == null || profile_image.equals("null") || profile_image.trim().length() == 0) {
                        com.bumptech.glide.Glide.with(this.context).clear(friendViewHolder2.userPic);
                        friendViewHolder2.userPic.setImageResource(R.drawable.ic_user_placeholder);
                    } else {
                        com.bumptech.glide.Glide.with(this.context).load(profile_image).error(R.drawable.ic_user_placeholder).placeholder(R.drawable.ic_user_placeholder).into(friendViewHolder2.userPic);
                    }
                    friendViewHolder2.buttonLayout.setVisibility(View.VISIBLE);
                    // Shared entries show "Send"; all others show "Chat".
                    if (!friendsSearchDataModel.isShared()) {
                        friendViewHolder2.actionButton.setText("Chat");
                    } else {
                        friendViewHolder2.actionButton.setText("Send");
                    }
                    friendViewHolder2.buttonLayout.setOnClickListener(new ActionClickListener(this, friendsSearchDataModel, position, 0));
                    // Resets visibility, because a recycled holder may last have shown an ad row.
                    friendViewHolder2.nativeAdView.setVisibility(View.GONE);
                    friendViewHolder2.itemLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    AutocompleteViewHolder autocompleteViewHolder = (AutocompleteViewHolder) holder;
                    autocompleteViewHolder.userName.setText(friendsSearchDataModel.getUsername());
                    // The autocomplete row loads whatever path the model holds, with centre
                    // cropping and the same placeholder used for errors.
                    Glide.with(this.context).load(friendsSearchDataModel.getProfile_image()).centerCrop().placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder).into(autocompleteViewHolder.userPic);
                    autocompleteViewHolder.addButton.setVisibility(View.GONE);
                    break;
            }
            // Both friend view types get a whole-row click handler built from this adapter and the
            // position.
            holder.itemView.setOnClickListener(new MultiActionClickListener(this, position, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the list row; every other type falls through to the autocomplete row.
        if (viewType == 0) {
            this.inflatedView = LayoutInflater.from(this.context).inflate(R.layout.add_friends_list_item, viewGroup, false);
            return new FriendViewHolder(this.inflatedView);
        }
        this.inflatedView = LayoutInflater.from(this.context).inflate(R.layout.autocomplete_watchlist_item, viewGroup, false);
        return new AutocompleteViewHolder(this.inflatedView);
    }

    public interface FriendsSearchListener {
    }

    /**
     * Holder for the compact autocomplete row; only the name, picture and add button are kept in
     * fields.
     */
    public static final class AutocompleteViewHolder extends RecyclerView.ViewHolder {
        public ImageView addButton;
        public CustomTextView userName;
        public ImageView userPic;

        public AutocompleteViewHolder(View view) {
            super(view);
            this.userName = (CustomTextView) view.findViewById(R.id.txt_user_name);
            CustomTextView customTextView = (CustomTextView) view.findViewById(R.id.btn_follow);
            this.userPic = (ImageView) view.findViewById(R.id.user_pic);
            this.addButton = (ImageView) view.findViewById(R.id.btn_add);
            RelativeLayout itemLayout = (RelativeLayout) view.findViewById(R.id.item_view);
            RelativeLayout buttonLayout = (RelativeLayout) view.findViewById(R.id.rl_button);
        }
    }

    /**
     * Holder for the list row, which carries the friend content (itemLayout) and a native ad view;
     * binding shows one of them and hides the other.
     */
    public static final class FriendViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout buttonLayout;
        public RelativeLayout itemLayout;
        public TemplateView nativeAdView;
        public CustomTextView userName;
        public ImageView userPic;
        public CustomTextView actionButton;

        public FriendViewHolder(View view) {
            super(view);

            this.itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
            this.nativeAdView = view.findViewById(R.id.native_temp_ad_view);
            this.userName = (CustomTextView) view.findViewById(R.id.user_name);
            this.userPic = (ImageView) view.findViewById(R.id.user_pic);
            this.buttonLayout = (RelativeLayout) view.findViewById(R.id.rl_button);
            ImageView imageView = (ImageView) view.findViewById(R.id.btn_chat);
            this.actionButton = (CustomTextView) view.findViewById(R.id.btn_follow);
            CustomTextView customTextView = (CustomTextView) view.findViewById(R.id.user_unique_name);
            this.userName = (CustomTextView) view.findViewById(R.id.user_name);

        }
    }
}
