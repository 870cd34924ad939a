/*
 * Builds a vertical list of home-style sections, each bound once into a shared tile layout as a
 * slider, video pager, ad, score list, upcoming list or media tile row, with optional filter chips
 * above it. onBindViewHolder sets up the views for a section's type, then calls loadSection, which
 * fetches the section's data through whichever presenter the chosen constructor supplied. Chip,
 * filter and sheet callbacks update the section model, clear its loaded flag and rebind its row a
 * second later, so the next bind rebuilds the row with the new choice. The section list, the
 * per-holder paging state and each model's loaded flag are the state the paths share.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import app.callbacks3.ActionPresenter;
import app.callbacks3.ContentActionPresenter;
import app.callbacks3.SectionDataCallback;
import app.callbacks3.SectionAddWatchlistCallback;
import com.privodor.app.data.model.home.WhomCollectionDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.TrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.section.MoreSectionModel;
import app.data.repository.ApiService;
import app.discover.ui.LanguageAdapter;
import app.discover.ui.SearchSectionAdapter2;
import app.discover.ui.TrendingAdapter;
import app.dialogs.GenresPickerDialog;
import app.dialogs.LanguageSelectorSheet;
import app.dialogs.PlatformSelectSheet;
import app.dialogs.RatingDialog;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.ViewPagerPaginator;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.ui.fragment.MoreFragment;
import decoration.SpacingItemDecoration;
import app.text.TextColorHelper;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the chip adapters, the upcoming and score adapters, the collection tags
 * and the rating dialog, so all filter and rating events from nested rows come back here with the
 * outer section position attached.
 */
public final class MoreSectionAdapter
        extends RecyclerView.Adapter
        implements
                OttPlatformAdapter3.PlatformSelectionListener,
                LanguageAdapter.LanguageListener,
                GenreAdapter2.GenreListener,
                TrendingAdapter3.OnItemSelectedListener,
                CollectionTagAdapter.OnTagClickListener,
                RatingDialog.RatingDialogListener
{

	@Override
	public final void onItemSelected(int position, String item, SectionViewHolder holder)
	{
		// Only the twelve-argument constructor sets sectionPresenter, so an adapter built with the
		// seven-argument constructor ignores this event.
		if (sectionPresenter == null)
		{
			return;
		}

		Activity activity = (Activity) context;
		// With no network, the view only gets a message, and no loading state is started.
		if (!NetworkUtils.isNetworkAvailable(activity))
		{
			sectionPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
		}
		else
		{
			sectionPresenter.viewRef.get().onLoadingStarted();
			// The callback keeps the position and holder so the result can be applied to the row
			// that raised it.
			sectionPresenter.apiService.addToWatchlist(activity, sectionPresenter.apiService.getAccessToken(), item, new SectionAddWatchlistCallback(sectionPresenter, position, holder));
		}
	}

	@Override
	public final void onPlatformSelected(String content, int subPosition, int pos)
	{
		// Storing the chosen chip index and clearing the loaded flag makes the next bind of this
		// row skip the early exit in onBindViewHolder and rebuild its filter JSON from the new
		// index.
		List<MoreSectionModel> l = sections;
		l.get(pos).setSelected_sub_filter_pos(subPosition);
		l.get(pos).setSectionLoaded(false);
		// A Handler made with no arguments posts to the looper of the calling thread. The rebind
		// runs after 1000 ms, not at once.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public final void run()
			{
				notifyItemChanged(pos);
			}
		}, 1000L);
	}

	@Override
	public final void onGenreAdded(String name, int position, int pos, String s1)
	{
		List<MoreSectionModel> l = sections;
		l.get(pos).setSelected_sub_filter_pos(position);
		l.get(pos).setSectionLoaded(false);
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public final void run()
			{
				notifyItemChanged(pos);
			}
		}, 1000L);
	}

	@Override
	public final void onLanguageActionWithRating(String content, int subPosition, int pos, String s1)
	{
		List<MoreSectionModel> l = sections;
		l.get(pos).setSelected_sub_filter_pos(subPosition);
		l.get(pos).setSectionLoaded(false);
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public final void run()
			{
				notifyItemChanged(pos);
			}
		}, 1000L);
	}

    @Override
    public final void onRatingDismissed()
	{

	}

    /**
     * Full constructor used when an action presenter and a host are available. It leaves presenter
     * null, so loadSection and onItemSelected take the sectionPresenter path. Ad rows cast host to
     * MoreFragment, so an adapter that shows ad sections needs a MoreFragment here.
     */
    public MoreSectionAdapter(Context context,
                              List<MoreSectionModel> sections,
                              ContentActionPresenter sectionPresenter,
                              List<OttServiceData> ottServices,
                              List<LanguageDataModel> languages,
                              List<GenresDataModel> genres,
                              List<WhomCollectionDataModel> collections,
                              String token,
                              PlatformSelectSheet.PlatformSheetCallback sectionListener,
                              LanguageSelectorSheet.LanguageSelectionCallback filterListener,
                              GenresPickerDialog.OnGenresDialogListener ratingListener,
                              SectionListener host)
    {
        this.context = context;
        this.sections = sections;
        this.sectionPresenter = sectionPresenter;
        this.ottServices = ottServices;
        this.languages = languages;
        this.genres = genres;
        this.token = token;
        this.collections = collections;
        this.sectionListener = sectionListener;
        this.filterListener = filterListener;
        this.ratingListener = ratingListener;
        this.host = host;
    }

	@Override
	public final void onLanguageItemAction(String languageName, int action, SearchSectionAdapter2.SectionViewHolder holder)
	{
	}

	@Override
	public final void onLanguageSelected(int sub_filter_pos)
	{
		// The sheet gets filterListener, not this adapter, so its result goes to that listener and
		// not to the chip callbacks above.
		new LanguageSelectorSheet(context, filterListener, sub_filter_pos).show();
	}

	@Override
	public final void onGenreSelected(String genre, int selectedValue, SearchSectionAdapter2.SectionViewHolder holder)
	{
	}

	@Override
	public final void loadPlatformMedia(String item, int position, SearchSectionAdapter2.SectionViewHolder holder)
	{
	}

	@Override
	public final void onGenreRemoved(int pos)
	{
		// This opens the genre dialog with ratingListener and the section position. The dialog's
		// result goes to that listener.
		new GenresPickerDialog(context, ratingListener, pos).showGenresDialog();
	}

	/**
	 * Opens the platform sheet, which reports to sectionListener.
	 */
	@Override
	public final void onFilterClick(int pos)
	{
		// pos is the outer section position, handed to the sheet with sectionListener as its
		// receiver.
		new PlatformSelectSheet(context, sectionListener, pos).showSheet();
	}

	/**
	 * Holds one section row's views together with its own adapters, scroll listeners and paging
	 * counters, so each row pages independently of the others.
	 */
	public static final class SectionViewHolder
	        extends RecyclerView.ViewHolder
	{

		public boolean isLoading;
        public LinearLayout sectionCard;
		public LinearLayout recyclerCard;
        public CustomTextViewHtml headingText;
        public CustomTextView subHeadingText;
        public LinearLayout moreButton;
		public RecyclerView contentRecycler;
		public CustomTextView noDataText;
        public RecyclerView ottRecycler;
        public ViewPager2 sliderPager;
		public ViewPager2 youtubePager;
        public RelativeLayout headBlock;
		public ArrayList<TrailerDataModel> trailerItems;
        public AdView adView;
		public ArrayList<TrendingContentData> trendingItems;
		public MediaTileAdapter mediaAdapter;
		public PaginationScrollListener endlessScroller;
		public CustomLinearLayoutManager layoutManager;
		public TrendingAdapter3 comingSoonAdapter;
		public TrendingAdapter cineScoreAdapter;
		public TrendingContentAdapter4 sliderAdapter;
		public TrailerSliderAdapter youtubeAdapter;
		public ViewPagerPaginator sliderScroller;
		/**
		 * The default page size of 10 holds until a topten endpoint sets it to 20 during binding.
		 */
		public int page = 1;
		public int pageSize = 10;
		public PaginationDataModel paginationData;
		/**
		 * Reset to 1 on every full bind and read by loadSection as the page to request.
		 */
		public int pageNumber = 1;
        public SpacingItemDecoration itemDecoration;

        public SectionViewHolder(View itemView)
	    {
		    super(itemView);
            // Each holder creates one decoration instance, so the remove-then-add pairs during
            // binding find this same object and spacing does not stack when a row is rebuilt.
            itemDecoration = new SpacingItemDecoration(10);
            sectionCard = itemView.findViewById(R.id.section_card);
            recyclerCard = itemView.findViewById(R.id.recycler_card);
            moreButton = itemView.findViewById(R.id.btn_more);
            headBlock = itemView.findViewById(R.id.rl_head_block);
            // Turns off nested scrolling on the heading block so it does not take part in nested
            // scrolling with the enclosing list.
            headBlock.setNestedScrollingEnabled(false);
            headingText = itemView.findViewById(R.id.txt_heading);
            subHeadingText = itemView.findViewById(R.id.txt_sub_heading);
            contentRecycler = itemView.findViewById(R.id.recycler_content);
			noDataText = itemView.findViewById(R.id.txt_no_data);
			ottRecycler = itemView.findViewById(R.id.recycler_ott);
			sliderPager = itemView.findViewById(R.id.viewpager_slider);
			youtubePager = itemView.findViewById(R.id.youtube_slider);
            adView = itemView.findViewById(R.id.more_second_tile_ad);
            trendingItems = new ArrayList<>();
			trailerItems = new ArrayList<>();

	    }
    }

	public List<GenresDataModel> genres;
    /**
     * Set only by the seven-argument constructor. loadSection uses it when sectionPresenter is
     * null.
     */
    public ActionPresenter presenter;
	public ContentActionPresenter sectionPresenter;
	public List<OttServiceData> ottServices;
	public List<LanguageDataModel> languages;
	public List<WhomCollectionDataModel> collections;
	/**
	 * The type value that onRatingSubmitted compares against, ignoring case, before it changes a
	 * score row.
	 */
	private static final String S_RATING = "cinescore_media_rating";
    public List<MoreSectionModel> sections;
	public String token;
    public Context context;
	public PlatformSelectSheet.PlatformSheetCallback sectionListener;
	public LanguageSelectorSheet.LanguageSelectionCallback filterListener;
	public GenresPickerDialog.OnGenresDialogListener ratingListener;
	/**
	 * The shown code declares no members on this interface. Ad rows cast this reference to
	 * MoreFragment to reach its view model.
	 */
	public SectionListener host;

    /**
     * Lighter constructor that sets presenter but leaves sectionPresenter, collections, the sheet
     * listeners and host null. Rows built through it load data through presenter and its
     * ApiService, and watchlist taps are ignored.
     */
    public MoreSectionAdapter(Context context,List<MoreSectionModel> moreSectionModelList,ActionPresenter presenter,List<OttServiceData> ottServiceDataList,List<LanguageDataModel> languageDataModels, List<GenresDataModel> genresDataModels,String token)
    {
        this.context = context;
        this.sections = moreSectionModelList;
        this.presenter = presenter;
		this.ottServices = ottServiceDataList;
		this.languages = languageDataModels;
		this.genres = genresDataModels;
		this.token = token;
    }

    @Override
    public final long getItemId(int position)
    {
        // Uses the adapter position as the id, so an id follows the slot and not the section's
        // content.
        return position;
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Giving every position its own view type keeps RecyclerView from reusing one section's
        // holder, with its adapters and listeners, at a different position.
        return position;
    }

    @Override
    public final @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull  ViewGroup viewGroup,
                                               int viewType)
    {
        // Every view type inflates the same layout. The section type only decides which of its
        // children are shown and set up.
        View holderView = LayoutInflater
                .from(context)
                .inflate(R.layout.horizonal_movie_tile_item_layout,
                        viewGroup,
                        false);
        return new SectionViewHolder(holderView);
    }

    @Override
    public final void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder,
                                       int position)
		{
			SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
			if (sections != null)
			{
				if (sections.size() != 0)
				{

					MoreSectionModel sectionModel = sections.get(position);
					// A row is set up only while its model is not marked loaded. Later binds of a
					// loaded section leave the holder unchanged until a filter callback clears the
					// flag.
					if (!sectionModel.isSectionLoaded())
					{
						// The position is stored as a tag on the row view, so code holding only
						// the view can find the section index.
						sectionViewHolder.itemView.setTag(position);
						// These colour checks ignore case, but the later type checks for slider,
						// cinescore, youtube and comingsoon use equals and are case-sensitive.
						if (sectionModel.getSection_type().equalsIgnoreCase("ad"))
						{
                            sectionViewHolder.sectionCard.setBackgroundColor(context.getResources().getColor(R.color.selected_icon_bg));
						}
						else if (sectionModel.getSection_type().equalsIgnoreCase("media"))
						{
                            sectionViewHolder.sectionCard.setBackgroundColor(context.getResources().getColor(R.color.sub_background_new));
                            sectionViewHolder.headingText.setTextColor(context.getResources().getColor(R.color.white));
							TextColorHelper.setTextColor(context, R.color.white, sectionViewHolder.subHeadingText);
						}
						else if (sectionModel.getSection_type().equalsIgnoreCase("slider"))
						{
                            sectionViewHolder.sectionCard.setBackgroundColor(context.getResources().getColor(R.color.selected_icon_bg));
						}
						// The heading is lowercased and gets a leading space. It is set even when
						// the heading block ends up hidden.
						sectionViewHolder.headingText.setText(" " + sections.get(position).getSection_heading().toLowerCase());
						// The heading block is hidden only when both heading and sub-heading are
						// empty. A section with only a heading keeps the block and hides just the
						// sub-heading view.
						if (sectionModel.getSection_heading().isEmpty() && sectionModel.getSection_sub_heading()
						                                                               .isEmpty())
						{
							sectionViewHolder.headBlock.setVisibility(View.GONE);
						}
						else
						{
							sectionViewHolder.headBlock.setVisibility(View.VISIBLE);
							if (sectionModel.getSection_sub_heading().isEmpty())
							{
								sectionViewHolder.subHeadingText.setVisibility(View.GONE);
							}
							else
							{
								sectionViewHolder.subHeadingText.setText(sectionModel.getSection_sub_heading().toLowerCase());
								sectionViewHolder.subHeadingText.setVisibility(View.VISIBLE);
							}
						}

						if (sectionModel.getSection_type().equalsIgnoreCase("ad"))
						{
							// The ad request receives the holder, so the fetched ad can be placed
							// into its adView.
							MoreFragment fragment = (MoreFragment) host;
							fragment.moreViewModel.fetchItem((Activity) fragment.context, "more_second_tile_ad", sectionViewHolder);
						}
						else
						{

							// The page counter and the trending list restart for every non-ad
							// rebuild, so a filter change reloads from page 1.
							sectionViewHolder.pageNumber = 1;
							sectionViewHolder.trendingItems = new ArrayList<>();
							if (sectionModel.getSection_type().equals("slider"))
							{
								sectionViewHolder.recyclerCard.setVisibility(View.GONE);
								sectionViewHolder.sliderPager.setVisibility(View.VISIBLE);
								sectionViewHolder.sliderAdapter = new TrendingContentAdapter4(
										context,
										true, sectionViewHolder, "trailer",
										token);
								sectionViewHolder.sliderPager.setAdapter(sectionViewHolder.sliderAdapter);
								// Turning off clipping lets neighbouring pages show at the edges
								// of the pager. Three offscreen pages stay attached around the
								// current one.
								sectionViewHolder.sliderPager.setClipToPadding(false);
								sectionViewHolder.sliderPager.setClipChildren(false);
								sectionViewHolder.sliderPager.setOffscreenPageLimit(3);
								// Child 0 of a ViewPager2 is its inner RecyclerView. Setting it to
								// OVER_SCROLL_NEVER removes the edge glow.
								sectionViewHolder.sliderPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
								// Pages are placed 20 px apart before the scale transformer runs,
								// so the scaled neighbours keep a gap.
								CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
								compositePageTransformer.addTransformer(new MarginPageTransformer(20));
								compositePageTransformer.addTransformer(ScalePageTransformer.instance);
								sectionViewHolder.sliderPager.setPageTransformer(compositePageTransformer);

								loadSection(sectionViewHolder, sectionModel, position);


							}
							else
							{

								if (sectionModel.getSection_type().equals("cinescore_tv") || sectionModel.getSection_type().equals("cinescore_movie"))
								{
									sectionViewHolder.recyclerCard.setVisibility(View.VISIBLE);
									sectionViewHolder.sliderPager.setVisibility(View.GONE);


									// The score adapter gets this adapter as a listener, which is
									// how onRatingSubmitted later receives this adapter instance
									// back.
									sectionViewHolder.cineScoreAdapter = new TrendingAdapter(context,
											sectionModel.getSection_type(),
											this);

									sectionViewHolder.layoutManager = new CustomLinearLayoutManager(context,
											sectionModel.getOrientation(),
											false);
									sectionViewHolder.contentRecycler.setItemAnimator(null);
									// Removing the decoration before adding it keeps repeated
									// binds of the same holder from adding the spacing twice.
									sectionViewHolder.contentRecycler.removeItemDecoration(sectionViewHolder.itemDecoration);
									sectionViewHolder.contentRecycler.setLayoutManager(sectionViewHolder.layoutManager);
									sectionViewHolder.contentRecycler.addItemDecoration(sectionViewHolder.itemDecoration);
									sectionViewHolder.contentRecycler.setAdapter(sectionViewHolder.cineScoreAdapter);
									// Each bind replaces the scroll listener with a new one that
									// starts not loading and carries this section's model and
									// position, so it loads later pages for this row only.
									sectionViewHolder.endlessScroller = new PaginationScrollListener(sectionViewHolder.contentRecycler);
									sectionViewHolder.endlessScroller.loading = false;
									sectionViewHolder.endlessScroller.listener = new PaginationClickListener(
											this,
											sectionViewHolder,
											sectionModel,
											position);

									loadSection(sectionViewHolder, sectionModel, position);
								}
								else if (sectionModel.getSection_type().equals("youtube"))
								{
									// Video rows hide the content list and the more button and
									// show the second pager.
									sectionViewHolder.trailerItems = new ArrayList<>();
									sectionViewHolder.contentRecycler.setVisibility(View.GONE);
									sectionViewHolder.youtubePager.setVisibility(View.VISIBLE);
									sectionViewHolder.moreButton.setVisibility(View.GONE);
									sectionViewHolder.youtubeAdapter = new TrailerSliderAdapter(context);
									sectionViewHolder.youtubePager.setAdapter(sectionViewHolder.youtubeAdapter);
									sectionViewHolder.youtubePager.setClipToPadding(false);
									sectionViewHolder.youtubePager.setClipChildren(false);
									sectionViewHolder.youtubePager.setOffscreenPageLimit(3);
									sectionViewHolder.youtubePager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
									CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
									compositePageTransformer.addTransformer(new MarginPageTransformer(20));
									compositePageTransformer.addTransformer(ZoomPageTransformer.INSTANCE);
									sectionViewHolder.youtubePager.setPageTransformer(compositePageTransformer);

									// The video pager pages through ViewPagerPaginator instead of
									// a RecyclerView scroll listener. Its listener keeps the model
									// and position for the next page load.
									sectionViewHolder.sliderScroller = new ViewPagerPaginator(sectionViewHolder.youtubePager);
									sectionViewHolder.sliderScroller.loading = false;
									sectionViewHolder.sliderScroller.listener = new LoadNextPageListener(
											this,
											sectionViewHolder,
											sectionModel,
											position);

									loadSection(sectionViewHolder, sectionModel, position);
								}
								else
								{

									sectionViewHolder.sliderPager.setVisibility(View.GONE);
									sectionViewHolder.recyclerCard.setVisibility(View.VISIBLE);


									// Only sections with a sub-filter kind show the chip row. For
									// these, the chosen chip is turned into a JSON filter string
									// that loadSection sends with the request.
									if (sectionModel.getSub_filters() != null)
									{
										sectionViewHolder.ottRecycler.setVisibility(View.VISIBLE);
										sectionViewHolder.ottRecycler.removeItemDecoration(sectionViewHolder.itemDecoration);
										CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
										sectionViewHolder.ottRecycler.setLayoutManager(layoutManager);
										sectionViewHolder.ottRecycler.setItemAnimator(null);
										sectionViewHolder.ottRecycler.addItemDecoration(sectionViewHolder.itemDecoration);
										// If sub_filters is a kind not handled below, this object
										// stays empty and the filter string is set to "{}". The
										// collection branch also leaves it empty.
										JSONObject object = new JSONObject();
										if (sectionModel.getSub_filters().equals("ott"))
										{
											// The last argument tells the chip adapter whether no
											// token was given.
											OttPlatformAdapter3 ottPlatformAdapter = new OttPlatformAdapter3(context,
											                                                                 this,
											                                                                 position,
											                                                                 token == null);
											sectionViewHolder.ottRecycler.setAdapter(ottPlatformAdapter);
											ottPlatformAdapter.setItems(ottServices, sectionModel.getSelected_sub_filter_pos());
											ArrayList<String> codes = new ArrayList<>();
											// selected_sub_filter_pos indexes directly into
											// ottServices. For example, index 2 gives
											// {"service":[c]}, where c is the code of the third
											// service, and the service's name is also stored on
											// the model for the request.
											codes.add(ottServices.get(sectionModel.getSelected_sub_filter_pos())
											                     .getCode());
											try
											{
												object.put("service", new JSONArray(codes));
											}
											catch (JSONException e)
											{
												e.printStackTrace();
											}
											sectionModel.setSelected_ott_name(ottServices.get(sectionModel.getSelected_sub_filter_pos())
											                                             .getOtt_name());

										}
										else if (sectionModel.getSub_filters().equals("lang"))
										{
											LanguageAdapter languageAdpater = new LanguageAdapter(context,
											                                                      new ArrayList<>(),
											                                                      this, position);
											sectionViewHolder.ottRecycler.setAdapter(languageAdpater);
											// Same scheme as the service chips, keyed "language"
											// and using the code of the selected language.
											languageAdpater.setLanguages(languages, sectionModel.getSelected_sub_filter_pos());
											ArrayList<String> codes = new ArrayList<>();
											codes.add(languages.get(sectionModel.getSelected_sub_filter_pos()).getCode());
											try
											{
												object.put("language", new JSONArray(codes));
											}
											catch (JSONException e)
											{
												e.printStackTrace();
											}
										}
										else if (sectionModel.getSub_filters().equals("gen"))
										{
											GenreAdapter2 genreAdapter = new GenreAdapter2(context,
											                                               new ArrayList<>(),
											                                               this, position);
											sectionViewHolder.ottRecycler.setAdapter(genreAdapter);
											genreAdapter.updateGenres(genres, sectionModel.getSelected_sub_filter_pos());
											ArrayList<String> codes = new ArrayList<>();
											// Genre filters use the genre value itself, under the
											// key "genre".
											codes.add(genres.get(sectionModel.getSelected_sub_filter_pos()).getGenre());
											try
											{
												object.put("genre", new JSONArray(codes));
											}
											catch (JSONException e)
											{
												e.printStackTrace();
											}
										}
										else if (sectionModel.getSub_filters().equals("collection"))
										{
											// The collection chips get a fresh horizontal layout
											// manager and have the decoration re-added, and the
											// tag adapter is filled by setting its fields and
											// calling notifyDataSetChanged.
											CustomLinearLayoutManager collectionLayout = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
											sectionViewHolder.ottRecycler.removeItemDecoration(sectionViewHolder.itemDecoration);
											CollectionTagAdapter tagAdapter = new CollectionTagAdapter(context,
											                                                    new ArrayList<>(),
											                                                    position,
											                                                    this);
											sectionViewHolder.ottRecycler.setLayoutManager(collectionLayout);
											sectionViewHolder.ottRecycler.setItemAnimator(null);
											sectionViewHolder.ottRecycler.addItemDecoration(sectionViewHolder.itemDecoration);
											sectionViewHolder.ottRecycler.setAdapter(tagAdapter);
											tagAdapter.selectedPosition = sectionModel.getSelected_sub_filter_pos();
											tagAdapter.tags = collections;
											tagAdapter.notifyDataSetChanged();
										}
										// When sub_filters is null this line does not run, so the
										// model keeps whatever filter string it already had.
										sectionModel.setFilters(object.toString());
									}

									sectionViewHolder.layoutManager = new CustomLinearLayoutManager(context,
											sectionModel.getOrientation(),
											false);
									sectionViewHolder.contentRecycler.setItemAnimator(null);
									sectionViewHolder.contentRecycler.removeItemDecoration(sectionViewHolder.itemDecoration);
									// Rows of type comingsoon use the upcoming adapter, which
									// reports watchlist taps to onItemSelected. Every other type
									// uses a media tile adapter that starts empty and is filled by
									// the load callback.
									if (sectionModel.getSection_type().equals("comingsoon"))
									{
										sectionViewHolder.comingSoonAdapter = new TrendingAdapter3(context,
												this,
												sectionViewHolder);

										sectionViewHolder.contentRecycler.setLayoutManager(sectionViewHolder.layoutManager);
										// Spacing is added only for horizontal rows. Vertical rows
										// keep the decoration removed by the earlier call.
										if (sectionModel.getOrientation() == RecyclerView.HORIZONTAL)
										{
											sectionViewHolder.contentRecycler.addItemDecoration(sectionViewHolder.itemDecoration);
										}

										sectionViewHolder.contentRecycler.setAdapter(sectionViewHolder.comingSoonAdapter);
									}
									else
									{
										sectionViewHolder.mediaAdapter = new MediaTileAdapter(
												context,
												sectionModel.getOrientation(),
												sectionModel.isShowCount(),
												new ArrayList<>(),
												token);

										sectionViewHolder.contentRecycler.setLayoutManager(sectionViewHolder.layoutManager);

										if (sectionModel.getOrientation() == RecyclerView.HORIZONTAL)
										{
											sectionViewHolder.contentRecycler.addItemDecoration(sectionViewHolder.itemDecoration);
										}
										sectionViewHolder.contentRecycler.setAdapter(sectionViewHolder.mediaAdapter);

									}
									sectionViewHolder.endlessScroller = new PaginationScrollListener(
											sectionViewHolder.contentRecycler);
									sectionViewHolder.endlessScroller.loading = false;

									// A topten endpoint gets no load-more listener and a page size
									// of 20, so its row is filled by the single request below.
									if (!sectionModel.getEndpoint()
									                 .equals("topten"))
									{
										sectionViewHolder.endlessScroller.listener = new SectionLoadMoreListener(
												this,
												sectionViewHolder,
												sectionModel,
												position);
									}
									else
									{
										sectionViewHolder.pageSize = 20;
									}

									// Shared-list section endpoints hide the more button. All
									// other endpoints show it.
									if (sectionModel.getEndpoint()
									                .contains("sharelist/medias?section"))
									{
										sectionViewHolder.moreButton.setVisibility(View.GONE);
									}
									else
									{
										sectionViewHolder.moreButton.setVisibility(View.VISIBLE);
									}

									loadSection(sectionViewHolder, sectionModel, position);

									sectionViewHolder.moreButton.setTag(position);
									// The more button's click handler is given this adapter and
									// the code 0, and the button's tag carries the section
									// position.
									sectionViewHolder.moreButton.setOnClickListener(new ClickHandler(
											this,
											0));
								}
							}

						}
						// The flag is set only after the full setup. That includes ad rows and the
						// early loadSection calls, so the next bind of this position is a no-op.
						sections.get(position).setSectionLoaded(true);
					}
				}
			}
		}
    /**
     * Requests the holder's current page for the section. It takes the sectionPresenter path when
     * that presenter is set, and otherwise calls the ApiService directly through presenter. Both
     * paths pass the holder's pageNumber and pageSize, the model's filter string and a lowercased
     * date range, or null when the model has none.
     */
    public final void loadSection(SectionViewHolder sectionViewHolder, MoreSectionModel response, int position)
    {
        if(sectionPresenter != null) {
            // This call receives the media adapter, holder and section position along with every
            // request parameter, so the response can be routed back to this row.
            sectionPresenter.submitRating((Activity) context,
                    sectionViewHolder.mediaAdapter,
                    sectionViewHolder,
                    response.getEndpoint(),
                    response.getMedia_type(),
                    response.getSort(),
                    response.isAlready_seen(),
                    response.getFilters(),
                    sectionViewHolder.pageNumber,
                    sectionViewHolder.pageSize,
                    (response.getDate_range() != null) ? response.getDate_range().toLowerCase() : null,
                    token,
                    position,
                    response.getSelected_ott_name(),
                    response.isIntermediateAds());
        }
        else
        {
            ActionPresenter actionPresenter = presenter;
            Activity activity = (Activity) context;
            MediaTileAdapter mediaAdapter = sectionViewHolder.mediaAdapter;
            String endpoint = response.getEndpoint();
            String mediaType = response.getMedia_type();
            String sort = response.getSort();
            String alreadySeen = response.isAlready_seen();
            String filters = response.getFilters();
            int pageNumber = sectionViewHolder.pageNumber;
            int pageSize = sectionViewHolder.pageSize;
            String dateRange = (response.getDate_range() != null) ? response.getDate_range().toLowerCase() : null;
            String selectedOttName = response.getSelected_ott_name();
            // Only this fallback path checks connectivity here. Without a network it shows a
            // message and sends no request.
            if (NetworkUtils.isNetworkAvailable(activity))
            {
                ApiService apiService = actionPresenter.apiService;
                // SectionDataCallback receives the endpoint, the media adapter, the holder and the
                // selected service name, so the result can be written into this row's tile
                // adapter.
                apiService.getMediaPage(activity,
                        apiService.getAccessToken(),
                        endpoint,
                        sort,
                        alreadySeen,
                        filters,
                        pageNumber,
                        pageSize,
                        mediaType,
                        dateRange,
                        token,
                        new SectionDataCallback(actionPresenter, endpoint, mediaAdapter, sectionViewHolder, selectedOttName));
            }
            else
            {
                actionPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }

    }

    @Override
    public final int getItemCount()
    {
        // This reads sections with no null check, unlike onBindViewHolder, so both constructors
        // need a non-null list.
        return sections.size();
    }

    @Override
    public final void onRatingSubmitted(int rating,
                                        String mediaId,
                                        String string_rating,
                                        String type,
                                        BottomSheetDialog likeDislikeReportDialog,
                                        TrendingAdapter cineScoreAdapter)
    {
        // Only events whose type matches the score rating key, ignoring case, change anything. All
        // others are ignored.
        if (type.equalsIgnoreCase(S_RATING))
        {
            // The int parameter is used as the index into the score adapter's items, and
            // string_rating is parsed as a float. A non-numeric string would throw
            // NumberFormatException before the row refreshes.
            cineScoreAdapter.items.get(rating).setUser_rating(Float.parseFloat(string_rating));
            cineScoreAdapter.notifyItemChanged(rating);
            if (sectionPresenter != null)
            {
	            // The local row is updated first. The server call happens only when
	            // sectionPresenter is set, with a fixed 5 and two empty strings, and it receives
	            // the dialog, the index and the item list.
	            sectionPresenter.likeOrRate((Activity) context, mediaId, string_rating, 5, "", "", likeDislikeReportDialog, rating, cineScoreAdapter.items);
            }
        }

    }

	/**
	 * Marker type for the host passed to the full constructor.
	 */
	public interface SectionListener
	{
	}

}
