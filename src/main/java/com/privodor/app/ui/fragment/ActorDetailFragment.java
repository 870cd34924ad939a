/*
 * Shows one person's profile screen: details, birthday, biography, poster, fan count and follow
 * state, a paged horizontal filmography, a top-fans strip, two ad slots and a shareable profile
 * card. setupViews starts the requests through presenter.dataManager, each with a callback object
 * built on the presenter, and the ActorDetailView overrides below take the JSON replies and turn
 * them into views and fields. onActorDetailLoaded is the hub: it fixes castId from the reply, then
 * starts the filmography and top-fans requests with it and fills the header. Sharing draws a
 * hidden card into a bitmap, keeps its Uri in shareImageUri and sends it with text through a
 * chooser. onResume and onPause time the visit and report it to analytics.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.TopFansAdapter;

import com.google.android.gms.ads.AdRequest;

import analytics.AnalyticsTracker;

import base.BaseActivity;
import base.BaseFragment;

import callbacks.InterestFiltersCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.DecadeDataModel;
import com.privodor.app.data.model.StarSign;
import com.privodor.app.data.model.actor.ActorDetailDataModel;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.ReportErrorActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import contract.ActorDetailView;

import app.databinding.AdHomeBinding;

import decoration.SpacingItemDecoration;

import app.dialogs.CloseDialogListener;

import app.image.GlideTarget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import org.json.JSONObject;

import parsing.ResponseParser;

import app.callbacks3.ActivityRequestPresenter;
import presenter.ActorDetailCallback;
import presenter.CompareShowRatingsCallback;
import presenter.FilmographyCallback;
import presenter.FollowActorCallback;
import presenter.RecentWatchedRatingsCallback;
import presenter.TopFansCallback;
import presenter.TraktFavoritesCallback;
import presenter.TraktWatchListCallback;

import app.data.repository.ApiService;

import imaging.BitmapUriProvider;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

/**
 * All screen state lives in public fields shared by the request starters, the reply handlers and
 * the click handler, so binding, presenter and context must be set before setupViews or any
 * handler runs.
 */
public class ActorDetailFragment extends BaseFragment implements ActorDetailView, View.OnClickListener {
    public Context context;
    public AdHomeBinding binding;
    public ActivityRequestPresenter presenter;
    /**
     * Filmography page last requested, 1-based; the scroll listener increments it before each
     * request, and page 1 means a fresh list that onFilmographyLoaded clears first and onFinish
     * shows loading for.
     */
    public int page = 1;
    public int totalPages;
    public ArrayList castList;
    public TopFansAdapter castAdapter;
    public JsonParser gson;
    public List<GenresDataModel> genres;
    public List<LanguageDataModel> languages;
    /**
     * Person id sent with filmography, top-fans, follow, report and claim requests; it comes from
     * the cast_id argument, or only once onActorDetailLoaded copies the uuid from the reply when
     * the screen was opened by unique_title.
     */
    public String castId;
    public String uuid;
    public ArrayList<TrendingContentData> trendingList;
    public MediaTileAdapter trendingAdapter;
    public PaginationScrollListener paginationScrollHelper;
    public ArrayList trailerList;
    public PaginationDataModel pagination;
    /**
     * Screen mode from the type argument; actor and director (exact match) and femaleactor (any
     * case) enable the person requests here and the person branch of the analytics in onPause.
     */
    public String type = "actor";
    /**
     * Value of the optional from argument; it stays empty when that argument is absent.
     */
    public String fromSource = "";
    public JSONObject filters;
    public String searchQuery = "";
    /**
     * Each card flag is flipped by a tap on its card in onClick and is read nowhere else in this
     * class.
     */
    public boolean contentCardToggled = false;
    public boolean serviceCardToggled = false;
    public boolean genreCardToggled = false;
    public boolean languageCardToggled = false;
    public boolean runtimeCardToggled = false;
    public boolean yearCardToggled = false;
    /**
     * Self-reposting one-second tick, created in onResume and removed in onPause.
     */
    public Runnable refreshRunnable;
    public List<OttServiceData> ottServices;
    public ArrayList<DecadeDataModel> decadeList;
    public ArrayList<String> durationFilters;
    public ArrayList<String> typeFilters;
    /**
     * Hidden share card that bindActorDetails draws into a bitmap; it needs a nonzero width and
     * height, so it must be laid out for the capture to succeed.
     */
    public FrameLayout screenshotView;
    public String shareTitle, shareUrl, uniqueTitle;
    /**
     * Uri of the last captured share card; while it is null, a tap on share triggers a fresh
     * capture before sharing.
     */
    public Uri shareImageUri;
    /**
     * Drawable id of the star sign image; 0 until bindActorDetails finds a star sign in the person
     * reply.
     */
    public int starSignDrawable = 0;

    public SpacingItemDecoration itemDecoration;
    /**
     * Seconds counted while resumed; it is never reset, so it sums every resumed period of this
     * instance and is sent as stay_time in onPause.
     */
    public int stayTime;
    /**
     * Last parsed person reply; null until onActorDetailLoaded runs, so code reading it either
     * checks for null first or runs inside a try.
     */
    public ActorDetailDataModel actorDetail;
    public Handler handler;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast needs a DashboardActivity host; any other activity makes it throw
        // ClassCastException here.
        DashboardActivity activity = ((DashboardActivity) context);
    }

    /**
     * Requests one page of the person's filmography, sending the filters as a JSON string or "{}"
     * when filters is null. Only the three person types make a request, and when offline only the
     * connection message is shown.
     */
    public final void loadFilmography(int page, String searchQuery) {
        String genre_list = filters != null ? filters.toString() : "{}";
        if (type.equals("actor") || type.equals("director") || type.equalsIgnoreCase("femaleactor")) {
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // onFinish runs before the request, so page 1 shows the loading view while later
                // pages load without it.
                presenter.viewReference.get().onFinish();
                ApiService dataManager = presenter.dataManager;
                dataManager.postShare(activity, dataManager.getAccessToken(), castId, null, null, genre_list, page, null, new FilmographyCallback(presenter));
            } else {
                presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }

    }

    /**
     * With flag true it does the one-time setup: reads the arguments, wires clicks, builds the
     * filmography list and starts the person request. The part after that runs on every call and
     * rebuilds the filter option lists and their requests. With flag true the arguments must exist
     * and hold a type.
     */
    @Override
    public final void setupViews(boolean flag) {
        itemDecoration = new SpacingItemDecoration(16);
        Bundle bundle = getArguments();
        if (flag) {

            screenshotView = binding.emptyInclude.contentFrame;
            // Both ad slots are queried by key; onAdStateLoaded tells the replies apart by the
            // adv_type each one carries.
            presenter.getAdsInfo(getActivity(), "actor_top_ad");
            presenter.getAdsInfo(getActivity(), "actor_bottom_ad");
            // A type argument is required, because the comparison below calls equals on it.
            type = bundle.getString("type");
            if (bundle.containsKey("from"))
                fromSource = bundle.getString("from");
            if (type.equals("actor") || type.equals("director") || type.equalsIgnoreCase("femaleactor")) {
                // unique_title is preferred over cast_id; with it castId stays null until the
                // person reply supplies the uuid, and getPersonOrTitle gets whichever of the two
                // was set.
                if (bundle.containsKey("unique_title"))
                    uniqueTitle = bundle.getString("unique_title");
                else
                    castId = bundle.getString("cast_id");
            } else uuid = bundle.getString("uuid");


            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            decadeList = new ArrayList<>();
            durationFilters = new ArrayList<>();
            typeFilters = new ArrayList<>();
            // The empty filter object serializes to "{}", which is what loadFilmography sends
            // until filters are added.
            filters = new JSONObject();
            gson = new JsonParser();

            trendingList = new ArrayList<>();
            trailerList = new ArrayList<>();
            pagination = new PaginationDataModel();
            // Resets paging so the first filmography reply replaces the list instead of appending
            // to it.
            page = 1;

            binding.emptyLayout.setOnClickListener(this);
            binding.menuIcon.setOnClickListener(this);
            binding.contentLayout.setOnClickListener(this);
            binding.refreshIcon.setOnClickListener(this);
            binding.closeIcon.setOnClickListener(this);
            binding.bottomLayout.setOnClickListener(this);
            binding.headerLayout.setOnClickListener(this);
            binding.titleText.setOnClickListener(this);
            binding.footerLayout.setOnClickListener(this);
            binding.primaryButton.setOnClickListener(this);
            binding.secondaryButton.setOnClickListener(this);
            binding.headerInclude.titleText.setText("filmography");
            binding.headerInclude.subtitleText.setVisibility(View.GONE);
            binding.headerInclude.bottomLayout.setVisibility(View.GONE);
            MovieDetailFragment.plainTile(binding.headerInclude.getRoot());
            // Tapping the header opens the full filmography screen for castId as it is at tap
            // time, with the slide animations used for every navigation in this class.
            binding.headerInclude.tabsLayout.setOnClickListener(v -> {
                Bundle data = new Bundle();
                data.putString("type", "filmography");
                data.putString("cast_id", castId);
                NavOptions navOptions = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();

                NavigationHelper.findNavController(v).navigate(R.id.nav_actor_director, data, navOptions);
            });

            CustomLinearLayoutManager managerFollow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

            binding.headerInclude.reviewsList.setLayoutManager(managerFollow);
            binding.headerInclude.reviewsList.setItemAnimator(null);
            binding.headerInclude.reviewsList.setItemAnimator(new DefaultItemAnimator());
            binding.headerInclude.reviewsList.setVisibility(View.VISIBLE);
            binding.headerInclude.menuLayout.setVisibility(View.GONE);
            binding.headerInclude.reviewsList.removeItemDecoration(itemDecoration);
            // The adapter starts on trendingList, the same list onFilmographyLoaded appends each
            // page to.
            trendingAdapter = new MediaTileAdapter(context, 0, false, trendingList, "movie", false);
            binding.headerInclude.reviewsList.setAdapter(trendingAdapter);
            binding.headerInclude.reviewsList.addItemDecoration(itemDecoration);
            // When the listener fires, the lambda below advances page before requesting it, so
            // page always names the newest requested page.
            paginationScrollHelper = new PaginationScrollListener(binding.headerInclude.reviewsList);
            paginationScrollHelper.loading = false;
            paginationScrollHelper.listener = () -> {
                page++;
                loadFilmography(page, searchQuery);
            };

            // Person screens hide the footer, show the tabs and ask for the person by castId or
            // uniqueTitle.
            if (type.equals("actor") || type.equals("director") || type.equalsIgnoreCase("femaleactor")) {
                binding.footerLayout.setVisibility(View.GONE);
                binding.tabsLayout.setVisibility(View.VISIBLE);
                Activity activity = (Activity) context;
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService dataManager = presenter.dataManager;
                    dataManager.getPersonOrTitle(activity, dataManager.getAccessToken(), castId, uniqueTitle, new ActorDetailCallback(presenter));
                } else {
                    presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                }
            }
        }
        // Everything from here runs on every call, not only on first-time setup.
        totalPages = presenter.dataManager.getChatCount();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.dataManager.fetchNotificationCounts(getActivity(), presenter.dataManager.getAccessToken(), new InterestFiltersCallback(this));
        }
        // The filter option lists are rebuilt from scratch on each call, so repeated calls never
        // duplicate entries; decadeList is filled later by onDecadesLoaded.
        typeFilters = new ArrayList<>();
        typeFilters.add("Movies");
        typeFilters.add("Web Series");
        typeFilters.add("Both");
        decadeList = new ArrayList<>();
        durationFilters = new ArrayList<>();
        durationFilters.add("30 mins");
        durationFilters.add("1 hour");
        durationFilters.add("2 hour +");
        Activity activity = (Activity) context;
        ApiService dataManager = presenter.dataManager;
        // Four independent requests for decades, platforms, languages and genres; each checks the
        // network itself and shows the offline message on its own.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            dataManager.getTopDecades(activity, dataManager.getAccessToken(), new CompareShowRatingsCallback(presenter));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
        if (NetworkUtils.isNetworkAvailable(activity)) {
            dataManager.fetchPlatforms(dataManager.getAccessToken(), activity, new RecentWatchedRatingsCallback(presenter));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
        if (NetworkUtils.isNetworkAvailable(activity)) {
            dataManager.fetchLanguages(dataManager.getAccessToken(), activity, new TraktWatchListCallback(presenter));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
        if (NetworkUtils.isNetworkAvailable(activity)) {
            dataManager.fetchGenres(dataManager.getAccessToken(), activity, new TraktFavoritesCallback(presenter));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Merges one filmography page. A successful page 1 first empties trendingList and the adapter;
     * a non-empty page is appended and its trailers collected; an empty page leaves the list alone
     * and, if nothing is shown yet, hands the adapter the empty list.
     */
    @Override
    public final void onFilmographyLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            // trailerList is rebuilt for every reply, so it holds only the trailers of the latest
            // page.
            trailerList = new ArrayList<>();
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
            ArrayList<TrendingContentData> serverList = (ArrayList<TrendingContentData>) ResponseParser.parseNested(response, "data", "results", gson, new TrendingTypeToken().getType());

            if (page == 1) {
                if (trendingList != null) {
                    trendingList.clear();
                }

                // The size is read before clearing so the removal matches what was on screen; with
                // 20 items shown this reports 20 items removed from position 0.
                int size = trendingAdapter.items.size();
                trendingAdapter.items.clear();
                trendingAdapter.notifyItemRangeRemoved(0, size);
            }

            if (serverList.size() > 0) {
                for (TrendingContentData data : serverList) {
                    // Only titles with a trailer key become SelectTrailerDataModel entries; titles
                    // without one are still shown as tiles.
                    if (data.getTrailer() != null && data.getTrailer().getKey() != null) {
                        SelectTrailerDataModel contentTrailer = new SelectTrailerDataModel();
                        contentTrailer.setTmdb_id(data.getTmdb_id());
                        contentTrailer.setMedia_id(data.getMedia());
                        contentTrailer.setMedia_type(data.getMedia_type());
                        contentTrailer.setTrailer_key(data.getTrailer().getKey());
                        contentTrailer.setPoster(data.getPoster());
                        contentTrailer.setTitle(data.getTitle());
                        trailerList.add(contentTrailer);
                    }
                }
                trendingList.addAll(serverList);
                trendingAdapter.setItems(trendingList);
                // The paging flag ends true only after a page that brought items; empty and failed
                // replies set it false.
                paginationScrollHelper.loading = true;
            } else {
                if (trendingList.size() == 0) trendingAdapter.setItems(serverList);
                paginationScrollHelper.loading = false;
            }
        } else {
            paginationScrollHelper.loading = false;
        }
    }

    /**
     * Fills the top-fans strip from the page of up to nine fans that onActorDetailLoaded requests;
     * an empty or failed reply keeps whatever is shown.
     */
    @Override
    public final void onTopFansLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            List serverList = ResponseParser.parseNested(response, "data", "results", gson, new FriendsTypeToken().getType());
            if (serverList.size() > 0) {
                // Clearing before adding means a repeated reply replaces the strip instead of
                // listing the fans twice.
                castList.clear();
                castList.addAll(serverList);
                // More fans than the nine shown: a last "see all" tile opens the full list.
                if (response.get("data").get("pagination").get("is_next_page").getAsBoolean()) {
                    com.privodor.app.data.model.friends.FriendsSearchDataModel seeAll = new com.privodor.app.data.model.friends.FriendsSearchDataModel();
                    seeAll.setSeeAll(true);
                    castList.add(seeAll);
                }
                castAdapter.setFriends(castList);
            }
        }
    }

    /**
     * Each reply carries one ad key. An active ad loads a freshly built AdRequest into its view
     * and shows it, and an inactive one hides the view with GONE so it takes no space. Keys other
     * than the two asked for in setupViews are ignored.
     */
    @Override
    public final void onAdStateLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            AdRequest.Builder config = new AdRequest.Builder();
            AdRequest adConfig = config.build();
            AdStateDataModel adStateDataModel = (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", gson, AdStateDataModel.class);
            if ("actor_top_ad".equals(adStateDataModel.getAdv_type())) {
                if (adStateDataModel.isIs_active()) {
                    binding.bottomAdView.loadAd(adConfig);
                    binding.bottomAdView.setVisibility(View.VISIBLE);
                } else binding.bottomAdView.setVisibility(View.GONE);
            } else if ("actor_bottom_ad".equals(adStateDataModel.getAdv_type())) {
                if (adStateDataModel.isIs_active()) {
                    binding.topAdView.loadAd(adConfig);
                    binding.topAdView.setVisibility(View.VISIBLE);
                } else binding.topAdView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores actorDetail and takes castId from the reply's uuid, then starts the filmography page
     * and the top-fans request with that id before filling the header and the share text. A failed
     * reply changes nothing.
     */
    @Override
    public final void onActorDetailLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            actorDetail = (ActorDetailDataModel) android.support.v4.media.c_2.d(response, "data", gson, new ActorDetailTypeToken().getType());
            // castId has to be set here, before loadFilmography and TopFansAdapter use it, because
            // a unique_title launch has no id until this point.
            castId = actorDetail.getUuid();
            loadFilmography(page, searchQuery);
            castList = new ArrayList();
            CustomLinearLayoutManager managerFollow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.itemsList.setLayoutManager(managerFollow);
            binding.itemsList.setItemAnimator(null);
            castAdapter = new TopFansAdapter(context, presenter, castId);
            binding.itemsList.setAdapter(castAdapter);
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService dataManager = presenter.dataManager;
                // Asks for page 1 with 9 fans; the see-all tile in onTopFansLoaded relies on the
                // next-page flag of this page.
                dataManager.getTopFans(activity, dataManager.getAccessToken(), castId, 1, 9, new TopFansCallback(presenter));
            } else {
                presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }

            if (actorDetail != null) {
                binding.summaryLabel.setText(actorDetail.getName());
                if (actorDetail.getBirthday() != null) {
                    String dobString = actorDetail.getBirthday();
                    // The birthday arrives as yyyy-MM-dd and is shown upper-cased as dd MMM, yyyy;
                    // with an English default locale 1975-06-22 becomes 22 JUN, 1975. A date that
                    // fails to parse is only logged and leaves codeLabel unchanged.
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
                    try {
                        Date date = originalFormat.parse(dobString);
                        String formattedDate = targetFormat.format(date);
                        binding.codeLabel.setText(formattedDate.toUpperCase());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else binding.codeLabel.setText("NA");

                if (actorDetail.getBiography() != null && actorDetail.getBiography().length() > 0) {
                    String biography = actorDetail.getBiography();
                    String[] lines = biography.split("\n");

                    // A bio is cut when it is over 100 characters or has more than two lines. For
                    // example, a 60-character bio on three lines keeps all 60 characters but still
                    // gets the link, since substring stops at the shorter length.
                    if (biography.length() > 100 || lines.length > 2) {
                        String truncatedBio = actorDetail.getBiography().substring(0, Math.min(actorDetail.getBiography().length(), 100));
                        String fullText = truncatedBio + "...More''";

                        SpannableString spannableString = new SpannableString(fullText);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(context.getResources().getColor(R.color.selected_color_new));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(@NonNull View widget) {
                                binding.totalLabel.setText(actorDetail.getBiography());
                            }
                        };

                        // The span covers exactly the 9 appended characters of ...More'' (three
                        // dots, four letters, two quotes) and starts right after the cut text, so
                        // changing that suffix means changing the 9.
                        spannableString.setSpan(clickableSpan, truncatedBio.length(), truncatedBio.length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        binding.totalLabel.setText(spannableString);
                        // LinkMovementMethod lets the ClickableSpan receive taps; a tap replaces
                        // the text with the full biography.
                        binding.totalLabel.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        binding.totalLabel.setText(biography);
                    }

                } else {
                    binding.totalLabel.setText("Bio not found.");
                }

                String poster = actorDetail.getPoster();
                String imgUrl;
                // An absolute https poster is used as it is; anything else is treated as a path
                // and gets the w500 image base put in front.
                if (poster != null && poster.startsWith("https")) {
                    imgUrl = poster;
                } else {
                    imgUrl = "https://image.tmdb.org/t/p/w500" + poster;
                }

                RequestBuilder<Drawable> builder = com.bumptech.glide.Glide.with(context).load(imgUrl);


                builder
                        .placeholder(2131230843)
                        .error(2131230843)
                        .into(binding.rightIcon);


                binding.noteLabel.setText("you've watched " + actorDetail.getTitles_watched() + " titles");
                binding.amountLabel.setText("" + actorDetail.getTotal_titles());
                binding.statusLabel.setText("" + actorDetail.getKnown_for_department());

                // The fan count shows only from 100 up, formatted by AppUtils.formatCount; below
                // that the label is INVISIBLE, so it keeps its space in the layout.
                if (actorDetail.getTotal_fans() >= 100) {
                    binding.dateLabel.setText("" + AppUtils.formatCount(actorDetail.getTotal_fans()) + " fans");
                    binding.dateLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.dateLabel.setVisibility(View.INVISIBLE);
                }


                // A non-fan gets a tinted button with white follow text and a fan gets a white
                // button with tinted following text; onFollowToggled applies the same two styles,
                // so both places must change together.
                if (!actorDetail.isIs_fan()) {
                    binding.headerLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                    binding.headerLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.selected_color_new)));
                    binding.pointsLabel.setText("follow");
                    binding.pointsLabel.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.headerLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                    binding.headerLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                    binding.pointsLabel.setText("following");
                    binding.pointsLabel.setTextColor(context.getResources().getColor(R.color.selected_color_new));
                }

                shareTitle = actorDetail.getName() + "'s filmography- all in one place!";
                // The share link uses the unique title path when there is one and falls back to
                // the uuid path.
                if (actorDetail.getUnique_title() != null) {
                    shareUrl = "https://app.example/person/" + actorDetail.getUnique_title();
                } else {
                    shareUrl = "https://app.example/actor/" + actorDetail.getUuid();
                }

                // Prepares the share card and its screenshot now, without opening the share sheet.
                bindActorDetails(false);
            }
        }
    }

    /**
     * Appends to the decadeList that setupViews recreates just before the request, so each
     * setupViews call starts from an empty list.
     */
    @Override
    public final void onDecadesLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            List<DecadeDataModel> responseData = (List) com.stripe.android.a_2.b(response, "data", gson, new DecadesTypeToken().getType());
            if (responseData.size() > 0) {
                decadeList.addAll(responseData);
            }
        }
    }

    @Override
    public final void onOttServicesLoaded(JsonResponse response) {
        // Replaces the platform list wholesale; a failed reply keeps the previous list.
        if (response != null && response.get("status").getAsBoolean()) {
            ottServices = ResponseParser.parseNested(response, "data", "results", gson, new ServicesTypeToken().getType());
        }
    }

    @Override
    public final void onLanguagesLoaded(JsonResponse response) {
        // Replaces the language list from the reply's languages entry; a failed reply keeps the
        // previous list.
        if (response != null && response.get("status").getAsBoolean()) {
            languages = (List) com.stripe.android.a_2.a(response, "data", "languages", gson, new LanguagesTypeToken().getType());
        }
    }

    @Override
    public final void onGenresLoaded(JsonResponse response) {
        // Replaces the genre list from the reply's genres entry; a failed reply keeps the previous
        // list.
        if (response != null && response.get("status").getAsBoolean()) {
            genres = (List) com.stripe.android.a_2.a(response, "data", "genres", gson, new GenresTypeToken().getType());
        }
    }

    /**
     * A success message of removed, in any case, means the person is no longer followed, and any
     * other success message counts as followed. The local flag and the button style change, then
     * an analytics event records the new state; any exception, such as actorDetail still being
     * null, is caught and logged.
     */
    @Override
    public final void onFollowToggled(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            try {
                if (response.get("message").getAsString().equalsIgnoreCase("removed")) {
                    actorDetail.setIs_fan(false);
                    binding.headerLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                    binding.headerLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.selected_color_new)));
                    binding.pointsLabel.setText("follow");
                    binding.pointsLabel.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    actorDetail.setIs_fan(true);
                    binding.headerLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                    binding.headerLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                    binding.pointsLabel.setText("following");
                    binding.pointsLabel.setTextColor(context.getResources().getColor(R.color.selected_color_new));
                }
                Properties properties = new Properties();
                properties.addAttribute("i_am_fan", actorDetail.isIs_fan());
                properties.addAttribute("name", actorDetail.getName());
                AnalyticsTracker.getInstance(context).trackEvent("FR3_Celebrity", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the four relationship flags from the reply's data onto the fan at position and
     * redraws only that row; position must index castAdapter.friends.
     */
    @Override
    public final void onUserFollowUpdated(JsonResponse response, int position) {
        if (response != null && response.get("status").getAsBoolean()) {
            response.get("message").getAsString();
            JsonResponse data = response.get("data").getAsObject();
            castAdapter.friends.get(position).setIs_followed(data.get("is_followed").getAsBoolean());
            castAdapter.friends.get(position).setIs_following(data.get("is_following").getAsBoolean());
            castAdapter.friends.get(position).setIs_requested(data.get("is_requested").getAsBoolean());
            castAdapter.friends.get(position).setHas_requested(data.get("has_requested").getAsBoolean());
            castAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Fills the hidden share card from actorDetail and loads the poster as a bitmap. Once the
     * poster is ready it draws the card into a bitmap and stores its Uri in shareImageUri. With
     * flag true it then opens the share sheet, which is how a share tap works when no image exists
     * yet.
     */
    public final void bindActorDetails(boolean flag) {
        try {
            if (actorDetail != null) {
                binding.emptyInclude.priceText.setText(actorDetail.getName());
                if (actorDetail.getBirthday() != null) {
                    String dobString = actorDetail.getBirthday();
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
                    try {
                        Date date = originalFormat.parse(dobString);
                        String formattedDate = targetFormat.format(date);
                        binding.emptyInclude.titleText.setText(formattedDate.toUpperCase());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else binding.emptyInclude.titleText.setText("");

                binding.emptyInclude.headerLayout.setVisibility(View.GONE);
                binding.emptyInclude.subtitleText.setText("" + actorDetail.getTotal_titles());
                binding.emptyInclude.detailText.setText("" + actorDetail.getTitles_watched());

                // Locale.ROOT upper-cases the name the same way on every device locale, to match
                // the StarSign constants; an unknown name makes valueOf throw, and the outer catch
                // then skips the poster load and the capture.
                if (actorDetail.getStar_sign() != null) {
                    StarSign starSign = StarSign.valueOf(actorDetail.getStar_sign().toUpperCase(Locale.ROOT));
                    starSignDrawable = starSign.getDrawableResId();
                }

                String poster = actorDetail.getPoster();
                String imgUrl;
                if (poster != null && poster.startsWith("https")) {
                    imgUrl = poster;
                } else {
                    imgUrl = "https://image.tmdb.org/t/p/w500" + poster;
                }
                RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
                builder = builder.load(imgUrl);
                RequestBuilder<Bitmap> requestBuilder = builder.centerCrop()
                        .placeholder(R.drawable.ic_card_placeholders)
                        .error(R.drawable.ic_card_placeholders);
                // The capture runs inside onResourceReady, so logoImage already holds the poster
                // when the card is drawn.
                requestBuilder.into(new ActorDetailViewHolder(this) {
                    @Override
                    public void onResourceReady(Object j) {
                        Bitmap resource = (Bitmap) j;
                        try {
                            binding.emptyInclude.logoImage.setImageBitmap(resource);
                            RequestBuilder<Bitmap> starSignBuilder = Glide.with(context).asBitmap()
                                    .load(starSignDrawable).centerCrop();
                            starSignBuilder.into(new ActorDetailBitmapCallback(this));
                            starSignBuilder.into(binding.emptyInclude.iconImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // capture the share card as an image for sharing
                        try {
                            // createBitmap rejects a zero width or height, so a card not yet laid
                            // out throws here, the catch logs it and shareImageUri keeps its
                            // previous value.
                            Bitmap screenshotBitmap = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(screenshotBitmap);
                            screenshotView.draw(canvas);
                            BitmapUriProvider provider = new BitmapUriProvider(context);
                            shareImageUri = provider.getUri(screenshotBitmap);
                            if (flag) shareContent();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared() {

                    }
                });
                requestBuilder.into(binding.emptyInclude.logoImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the snackbar by code: 101, 400 and 404 show the server message, 500 shows a generic
     * text, and any other code shows nothing.
     */
    @Override
    public final void onError(int flag, @NonNull String message) {
        if (flag != 101) {
            switch (flag) {
                case 400, 404 -> SnackbarHelper.showSnackbar(((Activity) context), message);
                case 500 -> SnackbarHelper.showSnackbar(((Activity) context), "something went wrong");
            }
        } else SnackbarHelper.showSnackbar(((Activity) context), message);
    }

    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar(((Activity) context), message);
    }

    @Override
    public final void onFinish() {
        // Only page 1 shows the loading view, so later filmography pages append without it.
        if (page == 1) showLoading();
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    @Override
    public final int getBindingVariable() {
        return 82;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_actor_detail;
    }

    /**
     * Binds the layout and attaches the presenter, then picks a context: the activity, else
     * baseActivity, else the root view's context. setupViews reads binding, so this has to have
     * run first.
     */
    @Override
    public final void onViewReady(View rootView, boolean isFirstTime) {
        binding = (AdHomeBinding) viewDataBinding;
        presenter.attachView(this);
        if (getActivity() != null) {
            context = getActivity();
        } else {
            BaseActivity activity = baseActivity;
            if (activity != null) {
                context = activity;
            } else {
                if (rootView.getContext() != null) context = rootView.getContext();
            }
        }
    }

    /**
     * Routes taps by view id to navigation, the follow toggle, the fan dialog, the report and
     * claim screens, sharing and the filter card flags. Report, claim and share read actorDetail
     * inside a try, so before the person arrives such a tap is only logged.
     */
    @Override
    public final void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(v).popBackStack();
                break;
            case R.id.notification:
                openNotifications(v);
                break;
            case R.id.notificationImageView:
                openNotifications(v);
                break;
            case R.id.chat:
                NavOptions navOptions = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();

                NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, navOptions);
                break;
            case R.id.profile:
                navOptions = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();

                NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, navOptions);
                break;
            case R.id.btn_following: {
                Activity activity = (Activity) context;
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService dataManager = presenter.dataManager;
                    // The follow state is toggled on the server for castId; the analytics event
                    // below is sent whenever actorDetail is loaded, online or not.
                    dataManager.toggleFan(activity, dataManager.getAccessToken(), castId, new FollowActorCallback(presenter));
                } else {
                    presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                }
                if (actorDetail != null) {
                    Properties properties = new Properties();
                    properties.addAttribute("actor_name", actorDetail.getName());
                    properties.addAttribute("follow_click", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Celebrity", properties);
                }
                break;
            }
            case R.id.btn_how_to: {
                Context context = this.context;
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_become_a_fan);
                ImageView imgClose = dialog.findViewById(R.id.img_cancel);
                imgClose.setOnClickListener(new CloseDialogListener(dialog));
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default window frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
            }
            case R.id.btn_report:
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("actor", actorDetail.getName());
                    properties.addAttribute("btn_spam", "clicked");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Celebrity", properties);
                    startActivity(new Intent(context, ReportErrorActivity.class).putExtra("report_actor", "yes").putExtra("person_id", castId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_claim:
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("actor", actorDetail.getName());
                    properties.addAttribute("btn_claim", "clicked");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Celebrity", properties);
                    startActivity(new Intent(context, ReportErrorActivity.class).putExtra("claim", "yes").putExtra("person_id", castId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_share:
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("actor", actorDetail.getName());
                    properties.addAttribute("share", "clicked");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Celebrity", properties);
                    // Reuses the stored screenshot if there is one; otherwise
                    // bindActorDetails(true) captures a new one and shares once the poster has
                    // loaded.
                    if (shareImageUri != null) shareContent();
                    else bindActorDetails(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_preferred:
                if (type.equalsIgnoreCase("genre")) {
                } else if (type.equalsIgnoreCase("language")) {
                }
                break;
            case R.id.card_content:
                // Each card case only flips its flag: false becomes true and breaks early, true
                // falls through to false.
                if (!contentCardToggled) {
                    contentCardToggled = true;
                    break;
                }
                contentCardToggled = false;
                break;
            case R.id.card_service:
                if (!serviceCardToggled) {
                    serviceCardToggled = true;
                    break;
                }
                serviceCardToggled = false;
                break;
            case R.id.card_genre:
                if (!genreCardToggled) {
                    genreCardToggled = true;
                    break;
                }
                genreCardToggled = false;
                break;
            case R.id.card_languge:
                if (!languageCardToggled) {
                    languageCardToggled = true;
                    break;
                }
                languageCardToggled = false;
                break;
            case R.id.card_runtime:
                if (!runtimeCardToggled) {
                    runtimeCardToggled = true;
                    break;
                }
                runtimeCardToggled = false;
                break;
            case R.id.card_year:
                if (!yearCardToggled) {
                    yearCardToggled = true;
                    break;
                }
                yearCardToggled = false;
                break;
            default:
                break;
        }
    }

    /**
     * Opens the notification screen with the same slide animations as the other navigation in this
     * class.
     */
    public final void openNotifications(View view) {
        NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_out_right)
                .setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1)
                .build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
    }

    public final void shareContent() {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            if (shareImageUri != null)
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareImageUri);
            // The text is the title, a blank line, then the URL.
            String userMessage = shareTitle + "\n\n" + shareUrl;
            shareIntent.putExtra(Intent.EXTRA_TEXT, userMessage);
            if (shareImageUri != null) {
                String type = null;
                String scheme = shareImageUri.getScheme();
                if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                    ContentResolver cR = context.getContentResolver();
                    type = cR.getType(shareImageUri);
                } else {
                    String path = shareImageUri.toString();
                    String extension = MimeTypeMap.getFileExtensionFromUrl(path);
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    type = mime.getMimeTypeFromExtension(extension.toLowerCase());
                }
                shareIntent.setType(type);
            } else {
                shareIntent.setType("text/*");
            }
            Intent chooser = Intent.createChooser(shareIntent, null);
            if (isAdded()) startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        // A new Handler on each resume runs the tick that increments stayTime and reposts itself
        // every 1000 ms; onPause stops it, so paused time is not counted.
        handler = new Handler();
        try {
            // counts the seconds spent on this screen
            refreshRunnable = () -> {
                stayTime++;
                handler.postDelayed(refreshRunnable, 1000);
            };
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Stops the tick and reports the visit. Person screens report only once actorDetail has
     * loaded, sending name, department, birthday and stay time under one event when fromSource is
     * non-null, the usual case since it defaults to empty, and under the other event otherwise.
     */
    @Override
    public final void onPause() {
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }

        Properties properties = new Properties();
        if (type.equals("actor") || type.equals("director") || type.equalsIgnoreCase("femaleactor")) {
            if (actorDetail != null) {
                properties.addAttribute("actor_name", actorDetail.getName());
                properties.addAttribute("department", actorDetail.getKnown_for_department());
                properties.addAttribute("dob", actorDetail.getBirthday());
                properties.addAttribute("actor_detailed_opened", "Yes");
                properties.addAttribute("stay_time", stayTime);
                if (fromSource != null) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Cinescore", properties);
                } else {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Celebrity", properties);
                }
            }
        } else {
            // Other screen types report the tag, the source, the footer label text and the stay
            // time.
            properties.addAttribute("tag", type);
            properties.addAttribute("from", fromSource);
            properties.addAttribute("name", binding.footerLabel.getText().toString());
            properties.addAttribute("stay_time", stayTime);
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Celebrity", properties);
        }
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
