/*
 * Shows three group lists (the user's own groups, groups being followed, and suggested groups) and
 * handles what the user does with them. onViewReady builds one adapter and one
 * InfiniteScrollListener per list, with load-more turned off, and requests the first page of the
 * active list through GroupsPresenter. Results come back through the GroupsCallback methods,
 * chiefly onGroupsPageLoaded and onSuggestedPageLoaded, which append to the matching list and turn
 * load-more on only when a page held items. The shared flag isMyGroupsTab decides both which list
 * loadGroups requests and which list a response fills, so selectTab sets it before loading. The
 * edit, create, delete, join and follow callbacks show result dialogs or toasts and, where needed,
 * clear and reload the lists.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.privodor.app.R;
import com.privodor.app.data.model.group.GroupListDataModel;
import com.privodor.app.data.model.group.RetrieveGroupContentDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

import com.app.core.databinding.GroupsListBinding;
import mvp.BasePresenter;
import com.app.core.mvp.presenter.GroupsErrorAction;
import com.app.core.mvp.presenter.GroupsPresenter;
import com.app.core.mvp.presenter.GroupsSuccessAction;
import com.app.core.ui.adapter.GroupListAdapter;
import com.app.core.ui.adapter.GroupSuggestionAdapter;
import base.BaseFragment;
import com.app.core.ui.contract.view.GroupsCallback;
import com.app.core.ui.decoration.GridSpacingItemDecoration;
import com.app.core.ui.dialog.CancelClickListener;
import com.app.core.ui.dialog.ChangeImageClickListener;
import com.app.core.ui.dialog.DismissClickListener;
import com.app.core.ui.dialog.GroupEditDialogHelper;
import com.app.core.ui.dialog.GroupFollowHost;
import com.app.core.ui.dialog.GroupPublicCheckListener;
import com.app.core.ui.dialog.SaveGroupClickListener;
import com.app.core.ui.listener.DeleteDialogCloseListener;
import com.app.core.ui.listener.DialogDismissClickListener;
import com.app.core.ui.listener.FollowingScrollCallback;
import com.app.core.ui.listener.GroupCreatedNextListener;
import com.app.core.ui.listener.GroupCreatedViewNowListener;
import com.app.core.ui.listener.GroupJoinedViewNowListener;
import com.app.core.ui.listener.GroupUpdatedNextListener;
import com.app.core.ui.listener.GroupUpdatedViewNowListener;
import com.app.core.ui.listener.GroupsLoadAction;
import com.app.core.ui.listener.JoinDismissClickListener;
import com.app.core.ui.listener.MyGroupsOpenListener;
import com.app.core.ui.listener.MyGroupsScrollCallback;
import com.app.core.ui.listener.SuggestedOpenListener;
import com.app.core.ui.listener.SuggestedScrollCallback;
import com.app.core.ui.listener.SuggestedTabClickListener;
import com.app.core.ui.listener.TabClickListener;
import com.app.core.ui.listener.TabClickListener2;
import com.app.core.util.ImageUrlRequest;
import com.app.core.util.InfiniteScrollListener;
import com.common.helper.shared.CommonUtils;
import app.support.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import i.v.m_2;

import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.support.AppUtils;

/**
 * Acts as the presenter's view, as the action listener for both GroupListAdapter instances, and as
 * the click handler for the three header buttons.
 */
public class GroupsListFragment extends BaseFragment implements GroupsCallback, GroupListAdapter.GroupActionListener, View.OnClickListener {

    public ImageView imageViewLeft, imageViewRight, imageViewMiddle;
    /**
     * Zero, used as an array index, as an argument to the CommonUtils dialog helpers, and inside
     * the navigation options.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onAttach, then possibly replaced in onViewReady on first build; toasts, dialogs and
     * adapters are all created with it.
     */
    public Context context;
    /**
     * Holds the attaching context cast to DashboardActivity, so attaching to any other activity
     * throws ClassCastException; it is passed to every fetchGroups call.
     */
    public Activity activity;
    public Gson gson;
    public int defaultPage = 1;
    /**
     * Starts at defaultPage (1) and is the page requested by the loads in onViewReady; the reset
     * branch sets it back to defaultPage before loading.
     */
    public int currentPage = defaultPage;
    public int lastPage = 1;
    public int pageIndex = 1;

    /**
     * Replaced by the "pagination" object of each successful page response for the matching list.
     */
    public PaginationDataModel myGroupsPagination, followingPagination;
    public GroupsListBinding binding;
    /**
     * One listener per list; its loadMoreEnabled flag is opened or closed by each page response,
     * so more pages are only asked for after a page that returned items.
     */
    public InfiniteScrollListener suggestedScrollListener, myGroupsScrollListener, followingScrollListener;
    /**
     * Each list accumulates pages in order; tab and filter changes replace them with new empty
     * lists, and create or update results clear them before reloading page 1.
     */
    public List<GroupListDataModel> myGroups, followingGroups, suggestedGroups;

    public GroupsPresenter presenter;
    public GroupEditDialogHelper groupEditHelper;

    /**
     * Both are the same adapter class; onGroupDeleted picks which one to remove from by
     * isMyGroupsTab.
     */
    public GroupListAdapter myGroupsAdapter, followingAdapter;
    public GridSpacingItemDecoration spacingDecoration;
    public GroupSuggestionAdapter suggestionAdapter;

    public PaginationDataModel suggestedPagination;

    /**
     * True requests "mygroups" and fills the first list, false requests "groupsfollowing" and
     * fills the second; selecting the suggested tab leaves it unchanged.
     */
    public boolean isMyGroupsTab = true;
    /**
     * Filter code sent with every fetchGroups call; onFilterSelected maps index 0 to "m", 1 to "c"
     * and 2 to "a".
     */
    public String groupFilter = "m";
    /**
     * Index of the chosen filter, kept alongside groupFilter; 0 matches the initial "m".
     */
    public int groupFilterType = 0;

    /**
     * Null input and a false status both show nothing; on success the text under the "message" key
     * is shown as a long toast.
     */
    @Override
    public void showMessage(JSONObject json) {
        if (json != null) {
            boolean status = json.optBoolean("status");
            if (status) {
                CommonUtils.toastMessage(json, "message", context, Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id: back pops the navigation back stack, while notification and
        // profile navigate to their own destinations with the same options arguments.
        switch (view.getId()) {
            case R.id.back:
                androidx.navigation.Navigation.findNavController(view).popBackStack();
                break;
            case R.id.notification:
                m_2 options = new m_2(false, -1, false,
                        R.anim.slide_out_right, R.anim.slide_in, DEFAULT_VALUE, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_notification, null, options);
                break;

            case R.id.profile:
                m_2 option = new m_2(false, -1, false,
                        R.anim.slide_out_right, R.anim.slide_in, DEFAULT_VALUE, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_add_invite, null, option);
                break;

        }
    }

    /**
     * Unlike showMessage there is no null check, so a null object throws NullPointerException; a
     * false status shows nothing.
     */
    @Override
    public void showStatusToast(JSONObject jsonObject) {
        if (jsonObject.optBoolean("status")) {
            String message = jsonObject.optString("message");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * b2 true means a first build, which wires the views, adapters, scroll listeners and tab
     * handlers; b2 false resets the lists and paging and reloads into the adapters that already
     * exist. Both paths then request group info if the network is up.
     */
    @Override
    public void onViewReady(View v, boolean b2) {
        // The cast fails if the base class's binding is not a GroupsListBinding.
        binding = (GroupsListBinding) this.viewDataBinding;
        presenter = presenter;
        // The view is attached before any load so that results can reach this fragment's
        // callbacks.
        presenter.attachView(this);
        // Tries M2(), then baseActivity, then the view's context; if none is non-null, the context
        // stored by onAttach stays in use.
        if (b2) {
            if (M2() != null) {
                context = this.M2();
            } else if (this.baseActivity != null) {
                context = this.baseActivity;
            } else if (v.getContext() != null) {
                context = v.getContext();
            }

            binding.notificationButton.setOnClickListener(this);
            binding.profileButton.setOnClickListener(this);
            binding.backButton.setOnClickListener(this);

            gson = new Gson();
            myGroupsPagination = new PaginationDataModel();
            followingPagination = new PaginationDataModel();

            myGroups = new ArrayList<>();
            LinearLayoutManager myGroupsLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.myGroupsRecycler.setLayoutManager(myGroupsLayoutManager);
            myGroupsAdapter = new GroupListAdapter(context, presenter, this);
            binding.myGroupsRecycler.setAdapter(myGroupsAdapter);
            // Load-more starts off and is only switched on by onGroupsPageLoaded after a page
            // comes back with items.
            myGroupsScrollListener = new InfiniteScrollListener(binding.myGroupsRecycler);
            myGroupsScrollListener.loadMoreEnabled = false;
            myGroupsScrollListener.loadMoreCallback = new MyGroupsScrollCallback(this);

            followingGroups = new ArrayList<>();
            LinearLayoutManager followingLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.followingRecycler.setLayoutManager(followingLayoutManager);
            followingAdapter = new GroupListAdapter(context, presenter, this);
            binding.followingRecycler.setAdapter(followingAdapter);
            // Same setup as the first list, with its own adapter instance and callback.
            followingScrollListener = new InfiniteScrollListener(binding.followingRecycler);
            followingScrollListener.loadMoreEnabled = false;
            followingScrollListener.loadMoreCallback = new FollowingScrollCallback(this);

            // Only the active list is requested; isMyGroupsTab is true on first build, so this
            // asks for page 1 of "mygroups".
            loadGroups(currentPage);

            pageIndex = 1;
            spacingDecoration = new GridSpacingItemDecoration(10);
            suggestedPagination = new PaginationDataModel();

            // Suggestions are laid out as a vertical grid of 3 columns.
            GridLayoutManager suggestionLayoutManager = new GridLayoutManager(context, 3,
                    RecyclerView.VERTICAL, false);
            binding.suggestedRecycler.setLayoutManager(suggestionLayoutManager);
            binding.suggestedRecycler.setItemAnimator(new i.w.b.k_2());

            suggestedGroups = new ArrayList<>();

            binding.suggestedRecycler.e0(spacingDecoration);
            // The same title text is also written to the adapter's static sectionTitle each time a
            // suggested page arrives.
            suggestionAdapter = new GroupSuggestionAdapter(context, "Groups you may join", presenter);
            binding.suggestedRecycler.setAdapter(suggestionAdapter);
            binding.suggestedRecycler.g(spacingDecoration);

            // No suggested page is requested in this method; selectTab(2) asks for the first one.
            suggestedScrollListener = new InfiniteScrollListener(binding.suggestedRecycler);
            suggestedScrollListener.loadMoreEnabled = false;
            suggestedScrollListener.loadMoreCallback = new SuggestedScrollCallback(this);

            // Each tab and filter listener receives this fragment so it can call back into
            // selectTab, the filter popup and the loaders.
            binding.myGroupsOpenView.setOnClickListener(new MyGroupsOpenListener(this));
            binding.filterButton.setOnClickListener(new SuggestedTabClickListener(this));
            binding.secondTabView.setOnClickListener(new TabClickListener2(this));
            binding.tabView.setOnClickListener(new TabClickListener(this));
            binding.suggestedOpenView.setOnClickListener(new SuggestedOpenListener(this));
        } else {
            // Re-creation path: the adapters and scroll listeners from the first build are kept,
            // while the lists become new and empty, so the adapters show their old items until the
            // next updateList call.
            myGroups = new ArrayList<>();
            followingGroups = new ArrayList<>();
            myGroupsPagination = new PaginationDataModel();
            followingPagination = new PaginationDataModel();
            currentPage = defaultPage;
            lastPage = currentPage;
            gson = new Gson();
            loadGroups(currentPage);
        }

        // The network check uses M2() rather than context; offline, no request is made and no
        // message is shown. The request runs on the io scheduler and delivers to GroupsLoadAction
        // on the ui scheduler.
        if (NetworkUtils.isNetworkAvailable(M2())) {
            presenter.getDisposables().b(presenter.apiService.getGroupsInfo(presenter.apiService.getAuthToken())
                    .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                    .b(new GroupsLoadAction(this), k.b.j.b.a.b));
        }
    }

    /**
     * On success, dismisses the popup, removes the item at position from the active tab's adapter
     * and shows a confirmation dialog; position must index that adapter's items. On failure, the
     * server message is shown as a toast; null input does nothing.
     */
    @Override
    public void onGroupDeleted(JSONObject json, PopupWindow popup, int position, String groupname) {
        if (json != null) {
            String message = json.optString("message");
            if (json.optBoolean("status")) {

                if (popup.isShowing()) {
                    popup.dismiss();
                }
                if (isMyGroupsTab) {
                    myGroupsAdapter.items.remove(position);
                    myGroupsAdapter.q.b();
                } else {
                    followingAdapter.items.remove(position);
                    followingAdapter.q.b();
                }

                final Dialog dialog = new Dialog(context);
                // custom dialog
                RelativeLayout btncontinue = (RelativeLayout) CommonUtils.setupDialog(dialog, 1,
                        R.layout.dialog_delete_watchlist_success, R.id.btn_continue);
                CustomTextView txtMessage = dialog.findViewById(R.id.txt_message);

                // For example, a group named "Runners" gives "Runners has been deleted."
                txtMessage.setText(String.format("%s has been deleted.", groupname));
                ((ImageButton) dialog.findViewById(R.id.btn_close)).setOnClickListener(new DeleteDialogCloseListener(dialog));
                btncontinue.setOnClickListener(new DialogDismissClickListener(dialog));
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                CommonUtils.showDialog(DEFAULT_VALUE, dialog.getWindow(), dialog);
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onToastMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only request code 111 with RESULT_OK is handled. The picked URI is resolved to a file path
     * through the "_data" column, and both go to groupEditHelper, which must already exist from
     * showEditGroupDialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {

                Uri uri = data.getData();
                String path = uri.getPath();
                String ImagePath = null;
                Context context = this.context;
                String[] arrayOfString = new String[1];
                arrayOfString[DEFAULT_VALUE] = "_data";
                Cursor cursor = context.getContentResolver().query(uri, arrayOfString, null, null, null);
                // A null cursor leaves ImagePath null, and the helper still receives the URI.
                if (cursor != null) {
                    try {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the column is
                        // absent; the finally block still closes the cursor.
                        int columnIndex = cursor.getColumnIndexOrThrow("_data");
                        cursor.moveToFirst();
                        ImagePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                }

                groupEditHelper.onImageSelected(uri, ImagePath);
            }
        }
    }

    /**
     * The list reload runs whatever the status value is; the success dialog is shown only when
     * status is true. Only closing the incoming dialog depends on nothing.
     */
    @Override
    public void onGroupUpdated(JSONObject json, Dialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (json != null) {
            boolean status = json.optBoolean("status");
            if (status) {
                String message = json.optString("message");
            }
        }

        // Both lists are emptied so that the page 1 response is not appended to stale items;
        // loadGroups refills only the one chosen by isMyGroupsTab.
        myGroups.clear();
        followingGroups.clear();

        loadGroups(1);

        // A null response returns silently after the reload; a false status shows the server
        // message instead of the dialog.
        if (json == null || !json.optBoolean("status")) {
            if (json != null) {
                Toast.makeText(context, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Both dialog buttons get listeners that hold the dialog, so either can close it.
        final Dialog dialogcreated = new Dialog(context);
        RelativeLayout btnclose = (RelativeLayout) CommonUtils.setupDialog(dialogcreated, 1,
                R.layout.dialog_group_updated, R.id.btn_close_and_next);
        RelativeLayout btnvwenow = dialogcreated.findViewById(R.id.btn_view_now);

        btnvwenow.setOnClickListener(new GroupUpdatedViewNowListener(dialogcreated));
        btnclose.setOnClickListener(new GroupUpdatedNextListener(dialogcreated));
        dialogcreated.setCanceledOnTouchOutside(true);
        dialogcreated.getWindow().setGravity(Gravity.CENTER);
        CommonUtils.showDialog(DEFAULT_VALUE, dialogcreated.getWindow(), dialogcreated);

    }

    /**
     * As with onGroupUpdated, the lists are reloaded without checking status, and the created
     * dialog is shown only when status is true.
     */
    @Override
    public void onGroupCreated(JSONObject json, Dialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        if (json != null) {
            boolean status = json.optBoolean("status");
            if (status) {
                String message = json.optString("message");
            }
        }

        // Clearing before loadGroups(1) keeps the reloaded page from being appended to the old
        // entries.
        myGroups.clear();
        followingGroups.clear();

        loadGroups(1);

        if (json == null || !json.optBoolean("status")) {
            if (json != null) {
                Toast.makeText(context, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Built like the update dialog but with the created layout and its own listener classes.
        final Dialog dialogcreated = new Dialog(context);
        RelativeLayout btnclose = (RelativeLayout) CommonUtils.setupDialog(dialogcreated, 1,
                R.layout.dialog_group_created, R.id.btn_close_and_next);
        RelativeLayout btnvwenow = dialogcreated.findViewById(R.id.btn_view_now);

        btnvwenow.setOnClickListener(new GroupCreatedViewNowListener(dialogcreated));
        btnclose.setOnClickListener(new GroupCreatedNextListener(dialogcreated));
        dialogcreated.setCanceledOnTouchOutside(true);
        dialogcreated.getWindow().setGravity(Gravity.CENTER);
        CommonUtils.showDialog(DEFAULT_VALUE, dialogcreated.getWindow(), dialogcreated);

    }

    /**
     * On success, parses "data" into a RetrieveGroupContentDataModel and fills the create-group
     * layout as an edit form. On a false status, the server message is shown as a toast; null
     * input does nothing.
     */
    @Override
    public void showEditGroupDialog(JSONObject json) {
        if (json != null) {
            String message = json.optString("message");
            if (json.optBoolean("status")) {
                gson = new Gson();
                Type type = new TypeToken<RetrieveGroupContentDataModel>() {
                }.getType();
                RetrieveGroupContentDataModel retrieveDataModel =
                        (RetrieveGroupContentDataModel) CommonUtils.parseObject(json, "data", gson, type);
                Log.e("retrieveDataModel", retrieveDataModel.toString());

                // A fresh helper replaces any earlier one, so a later image pick in
                // onActivityResult goes to the dialog opened most recently.
                groupEditHelper = new GroupEditDialogHelper(context, presenter, this, retrieveDataModel);
                GroupEditDialogHelper helper = groupEditHelper;

                // The create-group layout is reused; the heading and the image button label are
                // swapped for their edit texts.
                Dialog dialog = new Dialog(helper.context);
                CustomTextView label = (CustomTextView) CommonUtils.findInDialog(DEFAULT_VALUE,
                        CommonUtils.initDialog(dialog, 1, R.layout.dialog_create_group), dialog, R.id.label);
                ((CustomTextView) dialog.findViewById(R.id.head_label))
                        .setText(helper.context.getResources().getString(R.string.edit_group));
                ((CustomTextView) dialog.findViewById(R.id.txt_btn_name))
                        .setText(helper.context.getResources().getString(R.string.change_image));
                Switch publicSwitch = (Switch) dialog.findViewById(R.id.switch_button);
                RelativeLayout btnAddImage = (RelativeLayout) dialog.findViewById(R.id.btn_add_img);
                RelativeLayout btnCancel = (RelativeLayout) dialog.findViewById(R.id.btn_cancel);
                RelativeLayout btnContinue = (RelativeLayout) dialog.findViewById(R.id.btn_continue);
                helper.groupImage = (CustomCircularImageView) dialog.findViewById(R.id.group_img);
                CustomInputEditText etGroupName = (CustomInputEditText) dialog.findViewById(R.id.et_group_name);
                CustomInputEditText etGroupDesc = (CustomInputEditText) dialog.findViewById(R.id.et_group_desc);
                ImageButton btnClose = (ImageButton) dialog.findViewById(R.id.btn_close);
                ImageButton btnClear = (ImageButton) dialog.findViewById(R.id.btn_clear);
                // A null or blank thumbnail skips the image lookup, and imageUrl keeps the value
                // just copied.
                String thumbnail = helper.groupData.getThumbnail();
                helper.imageUrl = thumbnail;
                if (thumbnail != null && thumbnail.trim().length() != 0) {
                    try {
                        // Credentials, region and bucket name come from four config properties
                        // read through AppUtils.
                        String accessKey = AppUtils.readConfigProperty("DEUG_1", helper.context);
                        String secretKey = AppUtils.readConfigProperty("DEUG_2", helper.context);
                        String region = AppUtils.readConfigProperty("MY_REGION", helper.context);
                        String bucketName = AppUtils.readConfigProperty("BUCKET_NAME", helper.context);
                        BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);
                        AmazonS3Client client = new AmazonS3Client(credentials);
                        client.setRegion(RegionUtils.getRegion(region));
                        // keep only the object key of the stored image URL
                        helper.imageUrl = Uri.parse(new URL(helper.imageUrl).toURI().getPath()).getPath().split("/")[3];
                        // Signs a GET URL for that key under bucketName + "/Image" and replaces
                        // imageUrl with the signed address.
                        URL url = client.generatePresignedUrl(new GeneratePresignedUrlRequest(bucketName + "/Image", helper.imageUrl));
                        helper.imageUrl = url.toString();
                        if (helper.imageUrl.length() != 0) {
                            d.e.a.b request = d.e.a.e.e(helper.context).d(new ImageUrlRequest(helper.imageUrl));
                            request.H = d.e.a.q.f.e.b;
                            request.z = 2131230938;
                            request.A = 2131230938;
                            request.q(helper.groupImage);
                            Log.e("FilePath", url.getPath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The stored visibility is copied into the helper before the switch listener is
                // attached below.
                helper.isPublic = helper.groupData.isIs_public();
                publicSwitch.setChecked(helper.isPublic);
                etGroupName.setText(helper.groupData.getGroup_name());
                etGroupDesc.setText(helper.groupData.getDescription());
                btnAddImage.setOnClickListener(new ChangeImageClickListener(helper));
                btnClose.setOnClickListener(new DismissClickListener(dialog));
                btnCancel.setOnClickListener(new CancelClickListener(dialog));
                // The save listener receives both text fields and the dialog, so it reads the
                // edited values only when tapped.
                btnContinue.setOnClickListener(new SaveGroupClickListener(helper, etGroupName, etGroupDesc, dialog));
                publicSwitch.setOnCheckedChangeListener(new GroupPublicCheckListener(helper, label));
                // The change listener is already attached, but setting the switch to its current
                // value triggers no callback, so the stored visibility is kept.
                publicSwitch.setChecked(helper.isPublic);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();
                CommonUtils.applyWindowFlags(dialog.getWindow(), 131080, dialog, 4);

            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void L3() {
        V = true;

    }

    /**
     * No null check here; only a true status shows the message toast.
     */
    @Override
    public void onActionResult(JSONObject json) {
        if (json.optBoolean("status")) {
            String message = json.optString("message");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success, copies four follow flags from the "data" object onto the user at position in the
     * host's adapter, then refreshes that one row. A false status or null input changes nothing.
     */
    @Override
    public void onFollowStatusUpdated(JSONObject json, int position, GroupFollowHost groupFollowHost) {
        if (json != null) {
            boolean status = json.optBoolean("status");
            String message = json.optString("message");

            if (status) {
                try {
                    // getBoolean throws JSONException on a missing key; setters that already ran
                    // stay applied. For example, if "is_requested" is absent, is_followed and
                    // is_following are updated, has_requested is not, and the row is not
                    // refreshed.
                    JSONObject jsonObject = json.getJSONObject("data");
                    groupFollowHost.adapter.users.get(position).setIs_followed(jsonObject.getBoolean("is_followed"));
                    groupFollowHost.adapter.users.get(position).setIs_following(jsonObject.getBoolean("is_following"));
                    groupFollowHost.adapter.users.get(position).setIs_requested(jsonObject.getBoolean("is_requested"));
                    groupFollowHost.adapter.users.get(position).setHas_requested(jsonObject.getBoolean("has_requested"));
                    groupFollowHost.adapter.q.c(position, 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The target list is chosen by isMyGroupsTab at the moment the response arrives. For example,
     * page 1 with 10 items turns load-more on with 10 rows; a later page with 0 items keeps those
     * 10 rows and turns it off. A failed or null response also turns it off, and in every case the
     * adapter is handed the whole accumulated list.
     */
    @Override
    public void onGroupsPageLoaded(JSONObject json) {
        // loadGroups - My Group

        if (isMyGroupsTab) {
            if (json != null && json.optBoolean("status")) {
                // The parsed pagination replaces the stored one each time; it is not read
                // elsewhere in this class.
                myGroupsPagination = (PaginationDataModel) CommonUtils.parseNestedObject(json, "data", "pagination", gson, PaginationDataModel.class);

                Type type = new TypeToken<List<GroupListDataModel>>() {
                }.getType();
                List<GroupListDataModel> returnList = (List<GroupListDataModel>) CommonUtils.parseNestedList(json, "data", "results", gson, type);

                if (returnList.size() > 0) {
                    myGroups.addAll(returnList);
                    Log.e("addAll==>", myGroups.toString());
                    myGroupsAdapter.updateList(myGroups);
                    myGroupsScrollListener.loadMoreEnabled = true;
                } else {
                    // last page is loaded
                    myGroupsAdapter.updateList(myGroups);
                    myGroupsScrollListener.loadMoreEnabled = false;
                }
            } else {
                // page not loaded
                myGroupsAdapter.updateList(myGroups);
                myGroupsScrollListener.loadMoreEnabled = false;
            }
        } else { // loadGroups - Groups Following
            if (json != null && json.optBoolean("status")) {
                followingPagination = (PaginationDataModel) CommonUtils.parseNestedObject(json, "data", "pagination", gson, PaginationDataModel.class);

                Type type = new TypeToken<List<GroupListDataModel>>() {
                }.getType();
                List<GroupListDataModel> returnList = (List<GroupListDataModel>) CommonUtils.parseNestedList(json, "data", "results", gson, type);

                if (returnList.size() > 0) {
                    followingGroups.addAll(returnList);
                    Log.e("addAll==>", followingGroups.toString());
                    followingAdapter.updateList(followingGroups);
                    followingScrollListener.loadMoreEnabled = true;
                } else {
                    // last page is loaded
                    followingAdapter.updateList(followingGroups);
                    followingScrollListener.loadMoreEnabled = false;
                }
            } else {
                // page not loaded
                followingAdapter.updateList(followingGroups);
                followingScrollListener.loadMoreEnabled = false;
            }
        }
    }

    /**
     * flag stays false unless a successful response holds at least one item, so an empty, failed
     * or null response closes load-more for suggestions.
     */
    @Override
    public void onSuggestedPageLoaded(JSONObject jsonObject) {
        boolean flag = false;
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            suggestedPagination = (PaginationDataModel) CommonUtils.parseNestedObject(jsonObject, "data", "pagination", gson, PaginationDataModel.class);
            Type type = new TypeToken<List<GroupListDataModel>>() {
            }.getType();
            List<GroupListDataModel> returnList = (List<GroupListDataModel>) CommonUtils.parseNestedList(jsonObject, "data", "results", gson, type);

            if (returnList.size() > 0) {
                suggestedGroups.addAll(returnList);
                // sectionTitle is written through the class, so it applies to every
                // GroupSuggestionAdapter instance.
                GroupSuggestionAdapter.sectionTitle = "Groups you may join";
                // The adapter is given the accumulated list itself, so later appends go into the
                // same object it holds.
                suggestionAdapter.groups = suggestedGroups;
                suggestionAdapter.q.b();
                flag = true;
            }
        }
        suggestedScrollListener.loadMoreEnabled = flag;
    }

    /**
     * Same rule as onActionResult: the input must not be null, and only a true status shows a
     * toast.
     */
    @Override
    public void onDeleteResult(JSONObject jsonObject) {
        if (jsonObject.optBoolean("status")) {
            String message = jsonObject.optString("message");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both retry and refresh are passed straight to the base class handlers.
     */
    @Override
    public void onRetryClicked() {
        onRetryRequested();
    }

    @Override
    public void onRefresh() {
        onRefreshRequested();
    }

    /**
     * The position is ignored; only the message is shown.
     */
    @Override
    public void onIndexedMessage(int positon, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getBindingVariable() {
        return 28;
    }

    /**
     * The layout whose binding onViewReady casts to GroupsListBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_grouplist;
    }

    /**
     * Only request code 1 is handled, and only the first grant result is checked; an empty result
     * array, as when the request is cancelled, shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        // permission was granted, perform your operation
                        Toast.makeText(context,
                                "Permission Granted",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context,
                                "Permission Denied",
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * Runs before onViewReady, so context and activity are available when the first loads start.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (DashboardActivity) context;
    }

    /**
     * Shows nothing unless status is true. b true shows the joined dialog with a view-now button,
     * and b false shows the request-sent dialog; both layouts must contain btn_continue, because
     * its listener is set either way.
     */
    @Override
    public void onJoinResult(JSONObject message, boolean b) {
        if (message != null) {
            boolean status = message.optBoolean("status");
            String txtmsg = message.optString("message");
            if (status) {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                if (b) {
                    dialog.setContentView(R.layout.dialog_group_joined);
                    RelativeLayout btnvwnow = dialog.findViewById(R.id.btn_view_now);
                    btnvwnow.setOnClickListener(new GroupJoinedViewNowListener(this, dialog));
                } else {
                    dialog.setContentView(R.layout.dialog_group_join_req_sent);
                }
                // custom dialog
                RelativeLayout btncontinue = dialog.findViewById(R.id.btn_continue);
                btncontinue.setOnClickListener(new JoinDismissClickListener(dialog));

                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setGravity(Gravity.CENTER);
                CommonUtils.showDialog(DEFAULT_VALUE, dialog.getWindow(), dialog);
            }
        }
    }

    /**
     * Requests the given page of the active list with the current filter code; 10 is passed with
     * every page request.
     */
    public final void loadGroups(int page) {
        if (isMyGroupsTab) {
            presenter.fetchGroups(activity, "mygroups", groupFilter, page, 10);
        } else {
            presenter.fetchGroups(activity, "groupsfollowing", groupFilter, page, 10);
        }
    }

    /**
     * context must be an Activity for the cast to succeed. Results go to actions bound to the
     * presenter; offline, a no-connection message is sent through the presenter's view reference.
     */
    public final void loadSuggestedPage(int page) {
        GroupsPresenter presenter = this.presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.getDisposables().b(presenter.apiService.getSuggestedGroups(presenter.apiService.getAuthToken(), page, 10)
                    .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                    .b(new GroupsSuccessAction(presenter), new GroupsErrorAction(presenter)));
        } else {
            CommonUtils.notifyWithString(activity, R.string.check_internet_connection, presenter.viewReference.get());
        }
    }

    /**
     * Both lists and both adapters are replaced, so the old rows vanish at once and the reload
     * fills new adapters. For example, filterType 1 sets "c" and loads page 1 of the active tab.
     * Any other index resets the lists and dismisses the popup without changing the filter or
     * loading.
     */
    public final void onFilterSelected(int filterType, final PopupWindow popWindow) {

        myGroups = new ArrayList<>();
        followingGroups = new ArrayList<>();

        myGroupsAdapter = new GroupListAdapter(context, presenter, this);
        binding.myGroupsRecycler.setAdapter(myGroupsAdapter);

        followingAdapter = new GroupListAdapter(context, presenter, this);
        binding.followingRecycler.setAdapter(followingAdapter);

        switch (filterType) {
            case 0:
                groupFilter = "m";
                groupFilterType = filterType;
                loadGroups(1);
                break;

            case 1:
                groupFilter = "c";
                groupFilterType = filterType;
                loadGroups(1);
                break;

            case 2:
                groupFilter = "a";
                groupFilterType = filterType;
                loadGroups(1);
                break;
        }

        popWindow.dismiss();
    }

    /**
     * All three lists are replaced first. Tabs 0 and 1 set isMyGroupsTab before loadGroups so the
     * response lands in the right list; tab 2 leaves isMyGroupsTab as it was, hides the filter
     * button and requests suggestions instead. An index outside 0 to 2 only resets the lists.
     */
    public final void selectTab(int index) {

        myGroups = new ArrayList<>();
        followingGroups = new ArrayList<>();
        suggestedGroups = new ArrayList<>();

        switch (index) {
            case 0:
                isMyGroupsTab = true;
                binding.followingIndicator.setVisibility(View.INVISIBLE);
                binding.suggestedIndicator.setVisibility(View.INVISIBLE);
                binding.myGroupsIndicator.setVisibility(View.VISIBLE);
                binding.filterButton.setVisibility(View.VISIBLE);
                loadGroups(1);
                binding.followingRecycler.setVisibility(View.GONE);
                binding.suggestedRecycler.setVisibility(View.GONE);
                binding.myGroupsRecycler.setVisibility(View.VISIBLE);
                break;

            case 1:
                isMyGroupsTab = false;
                binding.myGroupsIndicator.setVisibility(View.INVISIBLE);
                binding.suggestedIndicator.setVisibility(View.INVISIBLE);
                binding.followingIndicator.setVisibility(View.VISIBLE);
                binding.filterButton.setVisibility(View.VISIBLE);
                loadGroups(1);
                binding.myGroupsRecycler.setVisibility(View.GONE);
                binding.suggestedRecycler.setVisibility(View.GONE);
                binding.followingRecycler.setVisibility(View.VISIBLE);
                break;

            case 2:
                binding.myGroupsIndicator.setVisibility(View.INVISIBLE);
                binding.followingIndicator.setVisibility(View.INVISIBLE);
                binding.suggestedIndicator.setVisibility(View.VISIBLE);
                binding.filterButton.setVisibility(View.GONE);
                loadSuggestedPage(1);
                binding.myGroupsRecycler.setVisibility(View.GONE);
                binding.followingRecycler.setVisibility(View.GONE);
                binding.suggestedRecycler.setVisibility(View.VISIBLE);
                break;
        }
    }
}
