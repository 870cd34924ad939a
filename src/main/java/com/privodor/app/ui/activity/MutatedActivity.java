/*
 * Shows a paged list of muted users and lets each one be unmuted. init attaches the presenter,
 * wires the adapter and asks for page currentPage with ten items. Results return through the
 * MutedUsersView callbacks, where page 1 replaces the list and later pages are appended to it. An
 * unmute click sends a request straight through the presenter's data manager and schedulers. A
 * successful reply resets to page 1 and reloads, so the list is rebuilt from the server. Errors of
 * type 0 go to the server error log, and all other types are shown as toasts.
 */
package com.privodor.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.profile.BlockUserDataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.support.NetworkUtils;
import com.social.app.common.InfiniteScrollListener;
import com.social.app.common.MutedUsersView;
import app.data.repository.ApiService;
import com.social.app.databinding.ActivityMutatedBinding;
import mvp.BasePresenter;
import com.social.app.mvp.presenter.MutedUsersPresenter;
import com.social.app.mvp.presenter.UnmuteErrorConsumer;
import com.social.app.mvp.presenter.UnmuteSuccessConsumer;
import com.social.app.ui.activity.MutedUsersLoadMoreListener;
import com.social.app.ui.adapter.MutedUserAdapter;
import base.BaseActivity;
import com.social.app.ui.callback.list.MutedUserListener;
import com.tools.common.util.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MutatedActivity extends BaseActivity implements MutedUserListener, MutedUsersView, View.OnClickListener {

    public ActivityMutatedBinding binding;
    public MutedUsersPresenter presenter;
    public List<BlockUserDataModel> mutedUsers;
    public MutedUserAdapter mutedAdapter;
    /**
     * Holds "MutatedActivity" and is sent as the source tag with server error logs in onError.
     */
    public String errorTag = MutatedActivity.class.getSimpleName();
    /**
     * currentPage decides in onMutedUsersResponse whether the list is cleared first (page 1) or
     * appended to.
     */
    public int pageSize = 1, currentPage = 1;
    public PaginationDataModel paginationData;
    public Gson gson;

    @Override
    public int getBindingVariable() {
        return 39;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mutated;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }



    @Override
    public void init() {
        binding = (ActivityMutatedBinding) viewDataBinding;
        presenter = presenter;
        presenter.onAttach(this);

        mutedUsers = new ArrayList<>();
        gson = new Gson();

        binding.back.setOnClickListener(this);

        binding.mutedRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mutedAdapter = new MutedUserAdapter(this, this, R.layout.list_item_mutated, 0);

        binding.mutedRecycler.setAdapter(mutedAdapter);

        // The page size is fixed at 10 here and again in the reload after an unmute.
        presenter.getMutedUsers(this, currentPage, 10);

        // Starts with loading switched off and hands load-more events to
        // MutedUsersLoadMoreListener, which is given this activity.
        InfiniteScrollListener scrollListener = new InfiniteScrollListener(binding.mutedRecycler);
        scrollListener.loading = false;
        scrollListener.loadMoreListener = new MutedUsersLoadMoreListener(this);
    }

    @Override
    public void onUnmuteClick(String targetUser) {
        // Builds a request body such as {"target_user": "u42", "is_muted": false}. If a
        // JSONException occurs, the trace is printed and the request still goes out with whatever
        // fields were already put.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("target_user", targetUser);
            jsonObject.put("is_muted", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MutedUsersPresenter mutedUsersPresenter = presenter;
        // When offline, no request is made and the presenter's view is told to show the
        // check_internet_connection string instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            mutedUsersPresenter.viewReference.get().onShowLoading();
            CompositeDisposable compositeDisposable = mutedUsersPresenter.getCompositeDisposable();
            ApiService dataManager = mutedUsersPresenter.dataManager;
            // Runs the call on the io scheduler and delivers the result on the ui scheduler.
            // Adding the subscription to the presenter's CompositeDisposable means that disposing
            // that composite also cancels this call.
            compositeDisposable.add(dataManager.updateMuteStatus(dataManager.getAccessToken(), jsonObject)
                    .subscribeOn(mutedUsersPresenter.schedulerProvider.io())
                    .observeOn(mutedUsersPresenter.schedulerProvider.ui())
                    .subscribe(new UnmuteSuccessConsumer(mutedUsersPresenter), new UnmuteErrorConsumer(mutedUsersPresenter)));
        } else {
            mutedUsersPresenter.viewReference.get().onShowMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onShowLoading() {
        showLoading();
    }

    @Override
    public void onHideLoading() {
        hideLoading();
    }

    @Override
    public void onShowMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onMutedUsersResponse(JSONObject responseObject) {
        // A null response is ignored. A response whose "status" is false or missing only shows its
        // "message".
        if(responseObject != null && responseObject.optBoolean("status")){

            // Pagination is read from data.pagination and kept in paginationData, and the items
            // come from data.results.
            paginationData = (PaginationDataModel) CommonUtils.parseNestedObject(
                    responseObject,"data","pagination", gson, PaginationDataModel.class);

            Type listType = new TypeToken<List<BlockUserDataModel>>(){}.
                    getType();

            List<BlockUserDataModel> muteItems = (List<BlockUserDataModel>) CommonUtils.
                    parseNestedList(responseObject,"data","results", gson, listType );

            // On the first page the old rows are dropped before appending, so a reload after an
            // unmute replaces the list instead of duplicating it.
            if(currentPage == 1){
                mutedUsers.clear();
                mutedAdapter.updateItems(mutedUsers);
            }


            // An empty page leaves the list unchanged. Otherwise the new items are appended and
            // the adapter is given the whole list.
            if(muteItems.size()>0){
                mutedUsers.addAll(muteItems);
                mutedAdapter.updateItems(mutedUsers);
            }


        }else if (responseObject != null) {
            Toast.makeText(this, responseObject.optString("message"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onUnmuteResponse(JSONObject jsonObject) {
        // A reply whose status is false or missing shows nothing and triggers no reload.
        if(jsonObject != null && jsonObject.optBoolean("status")){
            Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
            // Resetting currentPage before the reload makes onMutedUsersResponse clear the list
            // when page 1 arrives.
            currentPage=1;
            presenter.getMutedUsers(this, 1, 10);
        }
    }

    @Override
    public void onError(int responseType, String errorMsg) {
        // Type 0 is sent to the server log through the data manager without telling the user, and
        // any other type shows errorMsg as a toast.
        if(responseType==0){
            presenter.dataManager.sendErrorLog("SERVER_ERROR", errorMsg, errorTag);
        }
        else {
            Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {

        // Only the back button is routed here; the other controls use their own listeners.
        if(v.getId()==R.id.back){
            onBackPressed();
        }
    }
}
