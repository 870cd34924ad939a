/*
 * Screen where the user picks a title, either by search or from a passed-in item, attaches a
 * gallery or recorded video, and submits it for upload. init reads the "post_type", "model" and
 * "id" extras and branches. In collection mode it requests watchlist media, and onCommentPosted
 * fills the image pager from the answer. In the other modes it sets up a search list whose pages
 * arrive in onUpdateResponse, and a picked item is rendered by onTrendingItemSelected. The chosen
 * video lives in presenter.apiService as a selected path and a file type name: onActivityResult
 * and the record button set them, onResume reads them to rebuild the layout, and back, delete and
 * close clear them. presenter must be set before init runs, since init dereferences it
 * immediately.
 */
package com.privodor.app.ui.activity.common;

import tasks.AutoHideRunnable;

import core.AllActivityBinding;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.watchlist.WatchListDetailsModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.databinding.HomeContentBinding;

import app.listener.NotificationListener;

import app.support.PaginationScrollListener;
import app.support.NetworkUtils;
import app.support.ReviewMediaUploader;
import app.support.SnackbarHelper;
import app.support.FilePathResolver;

import app.listeners3.FocusChangeListener;
import handlers.SpaceTokenizer;
import app.listeners3.SubmitUploadListener;
import app.listeners3.TextWatcherAdapter;

import app.callbacks3.UpdateCallback;
import app.callbacks3.DetailsPresenter;
import app.callbacks3.CommentPostCallback;
import app.callbacks3.S3UploadListener;

import app.ui.adapter.SearchResultsAdapter;
import app.ui.adapter.TopSliderAdapter;

import autocomplete.HashtagAutoComplete;

import app.data.repository.ApiService;

import app.dispatch.PresetTabListener;
import app.dispatch.MultiTaskRunnable2;

import base.BaseActivity;
import mvp.BasePresenter;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import json.JsonParser;
import app.model.JsonResponse;

public class UploadRecordActivity extends BaseActivity
        implements NotificationListener,
        View.OnClickListener, SearchResultsAdapter.SearchResultListener,
        HashtagAutoComplete.TagSelectListener {
    /**
     * Parser created in init and used to turn JSON strings into the search-result list and the
     * watchlist details model.
     */
    public JsonParser gson;
    /**
     * Self reference assigned in init and used wherever a Context or the activity is needed,
     * including inside lambdas.
     */
    public UploadRecordActivity activity;
    public JSONObject requestJson;
    public DetailsPresenter presenter;
    public WatchListDetailsModel watchlistDetails;
    /**
     * HTML markup, not plain text: init replaces the default according to postType and renders it
     * through Html.fromHtml, so the font tag colours one word.
     */
    public String headerTitle = "what do you want to<font color=#E94560> review</font>";
    /**
     * Launch mode from the "post_type" extra. It is tested with contains, so any value holding
     * "collection" selects collection mode, and "clip" and "review" only choose the header.
     */
    public String postType;
    public HomeContentBinding binding;
    /**
     * Accumulates search results across pages. showSearchLoading replaces it with a new list, and
     * a page-1 response clears it before appending.
     */
    public ArrayList<TrendingContentData> contentList;
    /**
     * Stores the is_next_page flag from the latest search response.
     */
    public PaginationDataModel paginationData;
    /**
     * Page number sent by searchContent. showSearchLoading resets it to 1, and onUpdateResponse
     * treats page 1 as a fresh result set.
     */
    public int searchPage = 0;
    public boolean loading = false;
    public PaginationScrollListener paginationHelper;
    public SearchResultsAdapter contentAdapter;
    public DividerItemDecoration dividerDecoration;
    public TextWatcherAdapter searchTextWatcher;
    /**
     * Activity-local copy of the chosen video path. Upload and visibility decisions check
     * apiService's selected path instead, and submit falls back to that path when this field is
     * null.
     */
    public String selectedFilePath;
    /**
     * Copy of apiService's file type name, either "video_gallery" or "video". onResume uses it to
     * pick which thumbnail layout to show.
     */
    public String recordSource;
    /**
     * Media id sent with uploads. It comes from the "id" extra in sharelist mode, or from
     * item.getMedia() once a title is picked.
     */
    public String contentId;
    public int storagePermissionRequestCode = 101;
    /**
     * Request code for the video chooser; onActivityResult matches it to run the MP4 and duration
     * checks.
     */
    public int pickVideoRequestCode = 12021;
    /**
     * Registered in init, which must happen before the activity is started, as
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Tells the permission callback what to do after a grant: 1 opens the gallery picker, 2 opens
     * the recorder, and 0 does nothing.
     */
    public int permissionRequestType = 0;
    public static final int DEFAULT_MODE = 0;
    /**
     * Optional "model" extra. When present, the search UI is skipped and this item's details are
     * shown directly.
     */
    public TrendingContentData trendingContent;
    public int retryCount = 0;
    /**
     * Created together with hideRunnable in onCommentPosted, so it is null until a watchlist
     * response arrives.
     */
    public Handler handler;
    /**
     * Kept so onDestroy can cancel the pending hide scheduled two seconds after the pager is
     * filled.
     */
    public AutoHideRunnable hideRunnable;

    public long lastUpdated = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_record;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getBindingVariable() {
        return 30;
    }

    /**
     * Wires the click targets, reads the launch extras, registers the permission launcher and
     * attaches the hashtag autocomplete, then configures either collection mode or search/detail
     * mode.
     */
    @Override
    public void init() {
        // The base class's binding is cast to the generated type for this layout, so the layout
        // and HomeContentBinding must match or this cast throws.
        binding = (HomeContentBinding) dataBinding;
        // Attached before any request is made, so presenter callbacks reach this activity through
        // viewRef.
        presenter.attachView(this);
        activity = this;
        gson = new JsonParser();
        requestJson = new JSONObject();
        // All of these route to onClick, which dispatches on the view id rather than on which
        // field was clicked.
        binding.headerLayout.setOnClickListener(this);
        binding.posterImage.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.emptyLayout.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.leftPanel.setOnClickListener(this);
        binding.bannerLayout.setOnClickListener(this);
        binding.iconFirst.setOnClickListener(this);
        binding.iconSecond.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        dividerDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_search_gray));

        // Header choice by postType: a value containing "clip" asks to tag the clip, "review" asks
        // for a title, and anything else is a sharelist upload. Only that last case reads
        // contentId from the "id" extra.
        if (getIntent() != null) {
            postType = getIntent().getStringExtra("post_type");
            trendingContent = (TrendingContentData) getIntent().getSerializableExtra("model");

            if (postType.contains("clip")) {
                headerTitle = "tag the title of cast of the <font color=#E94560>clip</font>";
            } else {
                if (postType.contains("review")) {
                    headerTitle = "choose a movie or web-series for<font color=#E94560> review</font>";
                } else {
                    headerTitle = "upload<font color=#E94560> sharelist</font> clip";
                    contentId = getIntent().getStringExtra("id");
                }
            }

            binding.footerText.setText(Html.fromHtml(headerTitle));

        }

        // Handles the result of both permission requests; permissionRequestType, set just before
        // launch, decides the follow-up.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Every requested permission must be granted. An empty result map leaves
                    // isGranted true.
                    boolean isGranted = true;
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (!Boolean.TRUE.equals(entry.getValue())) {
                            isGranted = false;
                            break;
                        }
                    }

                    if (isGranted) {
                        // Same gallery pick as in onClick: records "video_gallery" as the source
                        // before opening the chooser.
                        if (permissionRequestType == 1) {
                            presenter.apiService.setFileTypeName("video_gallery");
                            recordSource = presenter.apiService.getFileTypeName();
                            Intent i = new Intent();
                            i.setType("video/*");
                            i.setAction(Intent.ACTION_PICK);
                            startActivityForResult(Intent.createChooser(i, "Select Video"),
                                    pickVideoRequestCode);

                        } else if (permissionRequestType == 2) {
                            activity.startActivity(new Intent(UploadRecordActivity.this, VideoRecorderActivity.class).putExtra("from", "discover"));
                        }

                    }

                }
        );

        // The autocomplete is configured through builder fields and then constructed. No reference
        // to the watcher is kept here.
        ColorDrawable background = new ColorDrawable(Color.WHITE);
        SpaceTokenizer tokenizer = new SpaceTokenizer();
        // The access token is read through basePresenter cast to DetailsPresenter, not through the
        // presenter field.
        HashtagAutoComplete host = new HashtagAutoComplete(activity, this, ((DetailsPresenter) basePresenter).apiService.getAccessToken());
        AllActivityBinding validator = new AllActivityBinding();
        SearchAutoCompleteWatcher.Builder builder = new SearchAutoCompleteWatcher.Builder<>(binding.searchInput);
        builder.elevation = 6.0F;
        builder.background = background;
        builder.tokenizer = tokenizer;
        builder.host = host;
        builder.validator = validator;
        // host was assigned just above, so this guard only fires if that assignment is changed to
        // something that can be null.
        if (builder.host == null) {
            throw new RuntimeException("Autocomplete needs a source!");
        }
        new SearchAutoCompleteWatcher<>(builder, null);

        // Collection mode hides the search and feature UI and loads watchlist media for contentId.
        // Offline, only a message is shown.
        if (postType.contains("collection")) {
            binding.featureCard.setVisibility(View.GONE);
            binding.sortLayout.setVisibility(View.GONE);
            binding.tabOneLayout.setVisibility(View.VISIBLE);
            binding.tabThreeLayout.setVisibility(View.GONE);
            binding.arrowLeftImage.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.GONE);

            // Clears any loading indicator through the attached view before the request is issued.
            presenter.viewRef.get().onFinish();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = presenter.apiService;
                apiService.getWatchlistMedia(activity, apiService.getAccessToken(), contentId, null, null, "{}", 1, null, new CommentPostCallback(presenter));
            } else {
                presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }

        } else {
            binding.featureCard.setVisibility(View.VISIBLE);
            binding.sortLayout.setVisibility(View.GONE);
            binding.tabOneLayout.setVisibility(View.GONE);
            binding.tabThreeLayout.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            // With a passed-in item, the search card and back arrow are hidden and the details
            // card is filled at once.
            if (trendingContent != null) {
                binding.featureCard.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.GONE);
                onTrendingItemSelected(trendingContent);

            } else {
                // Search list setup. The divider is removed before it is added, so repeated setup
                // never stacks two dividers.
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                binding.itemList.setLayoutManager(layoutManager);
                binding.itemList.setItemAnimator(null);
                binding.itemList.removeItemDecoration(dividerDecoration);
                contentAdapter = new SearchResultsAdapter(activity, UploadRecordActivity.this);
                binding.itemList.setAdapter(contentAdapter);
                binding.itemList.addItemDecoration(dividerDecoration);
                contentList = new ArrayList<>();
                paginationData = new PaginationDataModel();
                // Pagination starts idle; scroll events go to a PresetTabListener built with mode
                // 2.
                paginationHelper = new PaginationScrollListener(binding.itemList);
                paginationHelper.loading = false;
                paginationHelper.listener = new PresetTabListener(UploadRecordActivity.this, 2);

                binding.headerLayout.setOnClickListener(this);
                // Created here but not attached. onError re-attaches it to nameInput and onPause
                // detaches it.
                searchTextWatcher = new TextWatcherAdapter(this);

                binding.nameInput.setOnFocusChangeListener(new FocusChangeListener(this));
            }

        }
    }

    /**
     * Handles two pick results. Request code 1000 only copies the file and opens the player.
     * pickVideoRequestCode also checks format and duration before accepting the video.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Uri selectedFile = data.getData();
            Log.e("onActivityResult===>", selectedFile.getPath());

            // The content Uri is turned into a file path by FilePathResolver, and that path is
            // what the player and uploader receive.
            String filepath = FilePathResolver.copyUriToFile(activity, selectedFile);
            selectedFilePath = filepath;
            presenter.apiService.setSelectedVideoPath(filepath);
            Log.e("onActivityResult===>", filepath);

            activity.startActivity(new Intent(activity, PlayerActivity.class).putExtra("filepath", filepath));
        } else if (requestCode == pickVideoRequestCode && resultCode == RESULT_OK) {

            Uri selectedVideoUri = data.getData();
            String filepath = FilePathResolver.copyUriToFile(activity, selectedVideoUri);
            // Substring check: "clip.mp4" passes and "clip.mov" is rejected. A null path skips
            // this check; the contains call in the try below then throws, the exception is caught,
            // and the duration message is shown.
            if (filepath != null && !filepath.contains(".mp4")) {
                SnackbarHelper.showSnackbar(this, "Please select MP4 format.");
                return;
            }

            String displayName = FilePathResolver.getFileName(selectedVideoUri);


            boolean validH = false;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {

                // Paths containing "http" use the overload that takes a header map; local paths
                // use the plain overload.
                if (filepath.contains("http")) {
                    retriever.setDataSource(filepath, new HashMap<String, String>());
                } else {
                    retriever.setDataSource(filepath);
                }

                String timeStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                if (timeStr != null && !timeStr.isEmpty()) {
                    // Duration is reported in milliseconds as a string. If it is missing, validH
                    // stays false and the video is rejected.
                    long timeInMS = Long.parseLong(timeStr);

                    // Accepts more than 14000 ms up to and including 60000 ms. For example, 14000
                    // is rejected, 14001 and 60000 pass, and 60001 is rejected.
                    validH = timeInMS > 14000 && timeInMS <= 60000;
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Released in finally so the retriever is freed even when reading the metadata
                    // throws; a failure to release is only logged.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (validH) {

                if (displayName != null)
                    binding.descriptionText.setText(displayName);
                presenter.apiService.setSelectedVideoPath(filepath);

                // Collection mode shows the tab-two preview, and other modes show tab three.
                if (postType.contains("collection")) {
                    binding.tabTwoLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tabThreeLayout.setVisibility(View.VISIBLE);
                }

                selectedFilePath = filepath;
                activity.startActivity(new Intent(activity, PlayerActivity.class).putExtra("filepath", filepath));


            } else {
                SnackbarHelper.showSnackbar(this, "Video must be 15-60 sec long");

            }
        }

        // Runs after either branch, and also when the result was cancelled, so the submit button
        // reflects whatever path apiService currently holds.
        if (presenter.apiService.getSelectedVideoPath() != null) {
            binding.submitButton.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Clears the shared video state so a later instance of this screen does not start with this
     * session's pick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        presenter.apiService.setSelectedVideoPath(null);
        presenter.apiService.setFileTypeName(null);

    }

    /**
     * Dispatches clicks by view id. Every branch that starts a new pick clears both the local and
     * the shared video path first.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both ids open the gallery, but only rl_upload drops the previous path beforehand;
        // rl_upload_again keeps it until a new video replaces it.
        if (id == R.id.rl_upload_again || id == R.id.rl_upload) {
            if (id == R.id.rl_upload) {
                selectedFilePath = null;
                presenter.apiService.setSelectedVideoPath(null);
            }
            // hasStoragePermissions also sets permissionRequestType to 1, so if permissions are
            // missing the launcher callback opens the gallery.
            if (hasStoragePermissions()) {
                presenter.apiService.setFileTypeName("video_gallery");
                recordSource = presenter.apiService.getFileTypeName();

                Intent i = new Intent();
                i.setType("video/*");
                i.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(i, "Select Video"),
                        pickVideoRequestCode);
            } else {
                permissionRequestType = 1;

                // Audio recording is requested along with storage, matching the three checks in
                // hasStoragePermissions.
                permissionLauncher.launch(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                });

                storagePermissionRequestCode = 101;

            }

        } else if (id == R.id.submit) {
            JSONObject jsonSearchobj = new JSONObject();
            // The typed search text is sent as the comment accompanying the upload.
            String comment = binding.searchInput.getText().toString();

            // Falls back to apiService's path, for example when the video came back from the
            // recorder rather than from onActivityResult.
            if (selectedFilePath == null) {
                selectedFilePath = presenter.apiService.getSelectedVideoPath();
            }

            if (presenter.apiService.getSelectedVideoPath() != null) {
                ReviewMediaUploader s3UploadService = new ReviewMediaUploader(activity, selectedFilePath, "discover_videos");
                // Offline, no upload callback is attached and only a message appears; the toast
                // and the delayed SubmitUploadListener below still run.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    s3UploadService.callback = new S3UploadListener(presenter, activity, contentId, postType, comment);
                } else {
                    presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                }

                Toast.makeText(activity, "Your video is uploading...", Toast.LENGTH_LONG).show();

                // new Handler() binds to the current thread's looper, here the main thread, and
                // the listener runs 500 ms later in DEFAULT_MODE.
                new Handler().postDelayed(new SubmitUploadListener(this, DEFAULT_MODE), 500);

            } else {
                SnackbarHelper.showSnackbar(this, "Please upload a file.");
            }


        } else if (id == R.id.rl_preview || id == R.id.ic_play_btn_video || id == R.id.ic_play_btn_video2) {
            // The preview opens only when a video is selected; otherwise the click does nothing.
            if (presenter.apiService.getSelectedVideoPath() != null) {

                activity.startActivity(new Intent(activity, PlayerActivity.class).putExtra("filepath", presenter.apiService.getSelectedVideoPath()));
            }
        } else if (id == R.id.rl_delete) {
            // Deleting clears the shared and local path, shows the footer again and hides the
            // tab-two preview.
            presenter.apiService.setSelectedVideoPath(null);
            presenter.apiService.setFileTypeName(null);
            selectedFilePath = null;

            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.tabTwoLayout.setVisibility(View.GONE);
        } else if (id == R.id.btn_close) {
            // Close returns to the title-picking state: it clears the name field, hides the detail
            // tabs and submit, and drops the selected video.
            binding.nameInput.setText("");
            binding.tabOneLayout.setVisibility(View.GONE);
            binding.sortLayout.setVisibility(View.GONE);
            binding.tabThreeLayout.setVisibility(View.GONE);
            binding.arrowLeftImage.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.GONE);
            selectedFilePath = null;
            presenter.apiService.setSelectedVideoPath(null);
            presenter.apiService.setFileTypeName(null);

        } else if (id == R.id.btn_cancel) {
            binding.nameInput.setText("");
            binding.infoCard.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.GONE);
        } else if (id == R.id.btn_record) {
            // Marks the source as "video" so onResume later takes the recorder branch for the
            // thumbnail.
            presenter.apiService.setFileTypeName("video");
            recordSource = presenter.apiService.getFileTypeName();
            selectedFilePath = null;

            presenter.apiService.setSelectedVideoPath(null);

            permissionRequestType = 2;

            int writeStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int camera = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            int recordAudio = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);

            // The recorder opens at once only if storage, camera and audio are all granted;
            // otherwise the launcher requests them and, with type 2, opens it on grant.
            if (writeStorage == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED && recordAudio == PackageManager.PERMISSION_GRANTED) {

                activity.startActivity(new Intent(UploadRecordActivity.this, VideoRecorderActivity.class).putExtra("from", "discover"));
            } else {
                permissionRequestType = 2;

                permissionLauncher.launch(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                });
            }

        } else if (id == R.id.back) {
            // Clears the shared video state before finishing, like onBackPressed.
            presenter.apiService.setSelectedVideoPath(null);
            presenter.apiService.setFileTypeName(null);
            finish();

        }

    }

    /**
     * True only when storage write, storage read and audio recording are all granted. It also sets
     * permissionRequestType to 1 on every call.
     */
    public boolean hasStoragePermissions() {
        permissionRequestType = 1;
        int readWrite = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readGalery = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int recordAudio = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);


        return readWrite == PackageManager.PERMISSION_GRANTED && readGalery == PackageManager.PERMISSION_GRANTED && recordAudio == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onMessage(String message) {
        SnackbarHelper.showSnackbar(this, message);

    }

    @Override
    public void onLoadStart() {
        showLoading();
    }

    @Override
    public void onFinish() {
        hideLoading();

    }

    /**
     * Handles one page of search results. Responses whose query differs from the current text are
     * dropped, page 1 replaces the list, later pages append to it, and any parsing exception is
     * swallowed after logging.
     */
    @Override
    public void onUpdateResponse(JsonResponse result) {
        loading = false;
        binding.loadingProgress.setIndeterminateTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.colorSteel)));
        binding.loadingProgress.setVisibility(View.GONE);
        binding.posterImage.setVisibility(View.VISIBLE);

        // For the first page the results card is shown even before the payload is checked.
        if (searchPage == 1) {
            binding.infoCard.setVisibility(View.VISIBLE);

        }
        if (result != null) {
            // The anonymous-style TypeToken subclass keeps the generic List<TrendingContentData>
            // type for Gson.
            java.lang.reflect.Type type = new TrendingListTypeToken().getType();
            try {
                String query = result.get("data").getAsObject().get("query").getAsString();
                // If the response's query no longer matches the typed text, the response is stale.
                // It is dropped and, from three typed characters, the search restarts from page 1.
                if (!query.equalsIgnoreCase(Objects.requireNonNull(binding.nameInput.getText()).toString())) {
                    if (binding.nameInput.getText().toString().trim().length() >= 3) showSearchLoading();
                    else binding.infoCard.setVisibility(View.GONE);
                } else {
                    if (searchPage == 1) {
                        if (contentList != null)
                            contentList.clear();
                        // The size is read before clearing because notifyItemRangeRemoved needs
                        // the count of rows removed. For example, 20 old rows gives remove(0, 20).
                        int oldsize = contentAdapter.trendingItems.size();
                        contentAdapter.trendingItems.clear();
                        contentAdapter.notifyItemRangeRemoved(0, oldsize);
                    }

                    paginationData.setIs_next_page(result.get("data").getAsObject().get("is_next_page").getAsBoolean());
                    final List<TrendingContentData> response = gson.fromJson(result.get("data").getAsObject().get("results").getAsArray().toString(), type);
                    // A non-empty page is appended and the adapter is refiltered against the
                    // current text, so every accumulated page stays visible.
                    if (response.size() != 0) {
                        paginationHelper.loading = true;
                        contentList.addAll(response);
                        contentAdapter.setFilteredTrendingItems(contentList, binding.nameInput.getText().toString());
                        binding.infoCard.setVisibility(View.VISIBLE);


                    } else {
                        paginationHelper.loading = false;

                        // An empty page keeps earlier results on screen; the card hides only when
                        // nothing has been collected at all.
                        if (contentList.size() != 0) {
                            contentAdapter.setFilteredTrendingItems(contentList, binding.nameInput.getText().toString());
                            binding.infoCard.setVisibility(View.VISIBLE);
                        } else
                            binding.infoCard.setVisibility(View.GONE);


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefreshResponse(JsonResponse response) {
        // Only a true status shows the success message and closes the screen; a null or failed
        // response leaves it open.
        if (response != null && response.get("status").getAsBoolean()) {
            SnackbarHelper.showSnackbar(this, "Upload Success...");
            finish();
        }
    }

    @Override
    public void onContentLoaded(JsonResponse response) {

    }


    @Override
    public void onResponse(JsonResponse response) {

    }

    @Override
    public void onItemAdded(JsonResponse response) {

    }

    @Override
    public void onDeleted(JsonResponse response) {

    }

    @Override
    public void onActionResponse(JsonResponse response, String item) {


    }

    @Override
    public void onReminderAdded(JsonResponse response, int position) {

    }

    @Override
    public void onReminderRemoved(JsonResponse response, int position) {

    }

    /**
     * Search failure path. The watcher is removed before it is added so it is never registered
     * twice; then results are hidden, the spinner stops and the message is shown.
     */
    @Override
    public void onError(int code, String message) {
        binding.nameInput.removeTextChangedListener(searchTextWatcher);
        binding.nameInput.addTextChangedListener(searchTextWatcher);
        binding.infoCard.setVisibility(View.GONE);
        loading = false;

        binding.loadingProgress.setVisibility(View.GONE);
        binding.posterImage.setVisibility(View.VISIBLE);
        SnackbarHelper.showSnackbar(this, message);
    }

    @Override
    public void onDetailsLoaded(JsonResponse response) {

    }

    // Answers of the other DetailsPresenter requests, which the upload screen does not act on.
    @Override
    public void onNotificationSettingsLoaded(JsonResponse response) {
    }

    @Override
    public void onNotificationRead(JsonResponse response) {
    }

    @Override
    public void onNotificationOpened(JsonResponse response, String id) {
    }

    @Override
    public void onAllNotificationsRead(JsonResponse response) {
    }

    @Override
    public void onAdStateResponse(JsonResponse response) {
    }

    @Override
    public void onCommentsLoaded(JsonResponse response) {
    }

    @Override
    public void onReelsResponse(JsonResponse response) {
    }

    @Override
    public void onSuggestionSelected(String Clickedcontent) {

    }

    /**
     * Fills the details card for a picked title, then switches from the result list to the detail
     * tabs. Any exception, such as a null title, stops filling at that point.
     */
    @Override
    public void onTrendingItemSelected(TrendingContentData item) {
        if (item != null) {
            try {
                Glide.with(activity).load(item.getPoster()).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(binding.arrowRightImage);
                binding.extraText.setText(item.getTitle().toLowerCase());
                contentId = item.getMedia();
                if (item.getRating() != 0) {
                    String rating = "";
                    if (item.getRating() != 0)
                        rating = item.getRating() + "";
                    // Rating is scaled to a 0–100 progress value. For example, 3.9 gives 39 and
                    // the low drawable, 7.5 gives 75 and the middle one, and 8.0 gives 80 and the
                    // top one.
                    int progValue = Math.round(item.getRating() * 10);
                    if (progValue >= 0 && progValue <= 39) {
                        binding.pagingProgress.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.progress_bg_0_40));

                    } else if (progValue >= 40 && progValue <= 79) {
                        binding.pagingProgress.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.progress_bg_40));

                    } else if (progValue >= 80) {
                        binding.pagingProgress.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.progress_bar_bg));


                    }


                    binding.counterText.setText(rating);

                    binding.pagingProgress.setProgress(Math.round(item.getRating() * 10));

                    binding.rightPanel.setVisibility(View.VISIBLE);

                } else {
                    // A rating of exactly zero hides the rating panel entirely.
                    binding.rightPanel.setVisibility(View.GONE);


                }


                if (item.getOttList() == null || item.getOttList().size() == 0) {
                    binding.noteText.setVisibility(View.GONE);


                } else {
                    // Several providers show as the first name plus a count: three entries give
                    // "first +2".
                    if (item.getOttList().size() > 1) {

                        String value = item.getOttList().get(0).getOtt_name() + " +" + (item.getOttList().size() - 1);
                        binding.noteText.setText(value);
                    } else
                        binding.noteText.setText(item.getOttList().get(0).getOtt_name());

                    binding.noteText.setVisibility(View.VISIBLE);

                }
                // Genre names are joined with ", ", for example "Drama, Thriller".
                StringBuilder genreValue = new StringBuilder();
                if (item.getGenres() != null) {
                    for (int i = 0; i < item.getGenres().size(); i++) {
                        if (i == 0) {
                            genreValue.append(item.getGenres().get(i).getName());

                        } else {
                            genreValue.append(", ").append(item.getGenres().get(i).getName());

                        }
                    }
                    binding.titleText.setText(genreValue);

                }
                int hour = 0;
                int min = 0;

                // Movie runtime wins over episode runtime. For example, 135 minutes gives "2h
                // 15min" and 45 gives "0h 45min".
                if (item.getMovie_runtime() != null) {
                    hour = item.getMovie_runtime() / 60;
                    min = item.getMovie_runtime() % 60;
                } else if (item.getEpisode_runtime() != null) {
                    hour = item.getEpisode_runtime() / 60;
                    min = item.getEpisode_runtime() % 60;

                }

                // With both runtimes null or zero, the runtime text and its divider are hidden.
                if (hour == 0 && min == 0) {
                    binding.subtitleText.setVisibility(View.GONE);
                    binding.dividerBottom.setVisibility(View.GONE);

                } else {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.dividerBottom.setVisibility(View.VISIBLE);

                    binding.subtitleText.setText(hour + "h " + min + "min");

                }

                binding.infoCard.setVisibility(View.GONE);
                binding.tabOneLayout.setVisibility(View.VISIBLE);
                binding.sortLayout.setVisibility(View.VISIBLE);
                binding.arrowLeftImage.setVisibility(View.GONE);
                binding.tabThreeLayout.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Requests the current searchPage for query; the answer goes to UpdateCallback. Offline, a
     * message is shown instead.
     */
    public void searchContent(String query) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.searchTitles(activity, apiService.getAccessToken(), query, searchPage, new UpdateCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    /**
     * Starts a fresh search: page 1, a new result list and the spinner in place of the poster.
     * After 500 ms on the main looper, MultiTaskRunnable2 runs in mode 1; its handler is not kept,
     * so it cannot be cancelled.
     */
    public void showSearchLoading() {
        searchPage = 1;
        binding.loadingProgress.setIndeterminateTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.colorSteel)));
        binding.posterImage.setVisibility(View.GONE);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.itemList.setVisibility(View.VISIBLE);
        contentList = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new MultiTaskRunnable2(this, 1), 500);
    }

    /**
     * Rebuilds the layout from the shared video state, since the recorder or player may have
     * changed it while this screen was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (presenter.apiService.getSelectedVideoPath() != null) {
            binding.submitButton.setVisibility(View.VISIBLE);

            // Gallery and recorder sources lay out the same way, with collection mode using
            // iconFourth and other modes using iconThird for the thumbnail. A path with
            // recordSource null or another value only shows the submit button.
            if (recordSource != null && recordSource.equalsIgnoreCase("video_gallery")) {


                File videoFile = new File(presenter.apiService.getSelectedVideoPath());
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoFile.getPath(),
                        MediaStore.Video.Thumbnails.MICRO_KIND);


                binding.descriptionText.setText(videoFile.getName());


                if (postType.contains("collection")) {
                    binding.tabTwoLayout.setVisibility(View.VISIBLE);
                    binding.tabThreeLayout.setVisibility(View.VISIBLE);
                    binding.tabFourLayout.setVisibility(View.GONE);
                    binding.filterLayout.setVisibility(View.GONE);
                    binding.footerLayout.setVisibility(View.GONE);
                    binding.iconFourth.setImageBitmap(thumb);
                    binding.tabOneLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.footerLayout.setVisibility(View.GONE);
                    binding.tabTwoLayout.setVisibility(View.GONE);
                    binding.tabThreeLayout.setVisibility(View.VISIBLE);
                    binding.tabFourLayout.setVisibility(View.VISIBLE);
                    binding.filterLayout.setVisibility(View.VISIBLE);
                    binding.iconThird.setImageBitmap(thumb);
                    binding.tabOneLayout.setVisibility(View.GONE);
                }


                binding.arrowLeftImage.setVisibility(View.GONE);


            } else if (recordSource != null && recordSource.equalsIgnoreCase("video")) {
                File videoFile = new File(presenter.apiService.getSelectedVideoPath());
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoFile.getPath(),
                        MediaStore.Video.Thumbnails.MICRO_KIND);

                if (postType.contains("collection")) {
                    binding.tabTwoLayout.setVisibility(View.VISIBLE);
                    binding.tabThreeLayout.setVisibility(View.VISIBLE);
                    binding.tabFourLayout.setVisibility(View.GONE);
                    binding.filterLayout.setVisibility(View.GONE);
                    binding.footerLayout.setVisibility(View.GONE);
                    binding.iconFourth.setImageBitmap(thumb);
                    binding.tabOneLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.footerLayout.setVisibility(View.GONE);
                    binding.tabTwoLayout.setVisibility(View.GONE);
                    binding.tabThreeLayout.setVisibility(View.VISIBLE);
                    binding.tabFourLayout.setVisibility(View.VISIBLE);
                    binding.filterLayout.setVisibility(View.VISIBLE);
                    binding.iconThird.setImageBitmap(thumb);
                    binding.tabOneLayout.setVisibility(View.GONE);
                }


                binding.descriptionText.setText(videoFile.getName());

                binding.arrowLeftImage.setVisibility(View.GONE);
            }
        } else {

            // Without a video, the screen returns to its selection state, and a passed-in item is
            // rendered again.
            if (postType.contains("collection")) {
                binding.featureCard.setVisibility(View.GONE);
                binding.sortLayout.setVisibility(View.GONE);
                binding.tabOneLayout.setVisibility(View.VISIBLE);
                binding.tabThreeLayout.setVisibility(View.GONE);
                binding.arrowLeftImage.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);

            } else {
                binding.featureCard.setVisibility(View.VISIBLE);
                binding.sortLayout.setVisibility(View.GONE);
                binding.tabOneLayout.setVisibility(View.GONE);
                binding.tabThreeLayout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.GONE);
                binding.arrowLeftImage.setVisibility(View.VISIBLE);

                if (trendingContent != null) {
                    onTrendingItemSelected(trendingContent);

                }

            }
        }

    }

    /**
     * Cancels the pending auto-hide so it cannot run after the activity is gone; handler is
     * non-null whenever hideRunnable is, because both are set together.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    /**
     * Detaches the search watcher so edits made while paused do not reach it. Toggling focusable
     * off and on drops the current focus from nameInput while leaving it focusable.
     */
    @Override
    public void onPause() {
        binding.nameInput.removeTextChangedListener(searchTextWatcher);
        binding.nameInput.setFocusableInTouchMode(false);
        binding.nameInput.setFocusable(false);
        binding.nameInput.setFocusableInTouchMode(true);
        binding.nameInput.setFocusable(true);
        hideKeyboard();
        super.onPause();
    }

    /**
     * Collection-mode result. Parses data.status_flag into the watchlist model, shows its
     * backdrops in the pager and footer, and schedules AutoHideRunnable two seconds later.
     */
    @Override
    public void onCommentPosted(JsonResponse result) {
        if (result != null && result.get("status").getAsBoolean()) {
            java.lang.reflect.Type type = new WatchListTypeToken().getType();

            watchlistDetails = gson.fromJson(result.get("data").getAsObject().get("status_flag").getAsObject().toString(), type);

            // Null backdrops become an empty list so the slider adapter always gets a list.
            if (watchlistDetails.getBackdrops() == null) {
                watchlistDetails.setBackdrops(new ArrayList<>());
            }



            TopSliderAdapter imageSlideAdapter = new TopSliderAdapter(activity, watchlistDetails.getBackdrops());
            binding.contentPager.setAdapter(imageSlideAdapter);
            // Clipping is turned off and three offscreen pages are kept so neighbouring images
            // stay visible beside the current one; the first child's over-scroll effect is
            // disabled.
            binding.contentPager.setClipToPadding(false);
            binding.contentPager.setClipChildren(false);
            binding.contentPager.setOffscreenPageLimit(3);
            binding.contentPager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

            binding.footerLayout.setVisibility(View.VISIBLE);

            handler = new Handler(Looper.getMainLooper());
            hideRunnable = new AutoHideRunnable(UploadRecordActivity.this, 1);

            handler.postDelayed(hideRunnable, 2000);
        }


    }
}
