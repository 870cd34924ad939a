/*
 * Shows the signed-in user's blocked accounts in a vertical list and lets each one be unblocked.
 * init attaches the presenter, wires the adapter and asks the presenter for page 1 with 10 users.
 * onUsersLoaded takes a page response, keeps the users in blockedUsers and hands that list to the
 * adapter. unblockUser builds the request itself and runs it on the presenter's schedulers and
 * disposable. onUnblockResult reloads page 1 after a successful unblock so the list reflects the
 * change.
 */
package com.privodor.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.NetworkUtils;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.profile.BlockUserDataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.data.repository.ApiService;
import com.mobile.app.databinding.ActivityBlockAccountAccountBinding;
import com.mobile.app.listener.BlockUserItemListener;
import com.mobile.app.listener.InfiniteScrollListener;
import mvp.BasePresenter;
import com.mobile.app.presenter.impl.BlockAccountPresenter;
import com.mobile.app.presenter.impl.UnblockErrorConsumer;
import com.mobile.app.presenter.impl.UnblockSuccessConsumer;
import com.mobile.app.ui.adapter.BlockUserAdapter;
import base.BaseActivity;
import com.mobile.app.ui.callback.LoadMoreListener;
import com.mobile.app.ui.mvp.view.BlockAccountView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockAccountAccountActivity extends BaseActivity implements BlockAccountView, BlockUserItemListener, View.OnClickListener {

    public String tag="BlockAccountAccountActivity";
    public BlockAccountPresenter presenter;
    public ActivityBlockAccountAccountBinding binding;
    /**
     * Holds the users gathered over every page since the last page-1 response; the same list
     * instance goes to the adapter after each change.
     */
    public List<BlockUserDataModel> blockedUsers;
    public PaginationDataModel pagination;
    public BlockUserAdapter adapter;
    public Gson gson;
    public int defaultPage = 1;
    /**
     * Tells onUsersLoaded which page a response belongs to: 1 replaces the list and any other
     * value appends. onUnblockResult sets it back to 1.
     */
    public int pageNumber = 1;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding =(ActivityBlockAccountAccountBinding)viewDataBinding;
        // Attached before the first request, because the request paths reach this view through
        // presenter.viewReference.
        presenter.onAttach(this);

        blockedUsers=new ArrayList<>();
        gson=new Gson();

        binding.rvBlockedUsers.setLayoutManager(new LinearLayoutManager(BlockAccountAccountActivity.this, RecyclerView.VERTICAL,false));
        adapter=new BlockUserAdapter(BlockAccountAccountActivity.this,BlockAccountAccountActivity.this, R.layout.list_item_blocked,0);
        binding.rvBlockedUsers.setAdapter(adapter);

        // Requests the first page with 10 users; pageNumber is still 1, so the response replaces
        // whatever the list holds.
        presenter.getBlockedUsers(BlockAccountAccountActivity.this,pageNumber,10);

        InfiniteScrollListener infiniteScrollListener=new InfiniteScrollListener(binding.rvBlockedUsers);
        infiniteScrollListener.isLoading=false;
        infiniteScrollListener.loadMoreListener=new LoadMoreListener(BlockAccountAccountActivity.this);

        binding.back.setOnClickListener(this);
    }

    @Override
    public void unblockUser(String userId) {
        // The body asks the server to set is_blocked to false for target_user; a JSONException
        // only prints its stack trace, and the request still goes out with the fields put so far.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("target_user",userId);
            jsonObject.put("is_blocked",false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a connection no request is made and only the check_internet_connection message
        // is shown.
        if(NetworkUtils.isNetworkAvailable(this)){
            presenter.viewReference.get().showProgress();
            CompositeDisposable compositeDisposable=presenter.getCompositeDisposable();
            ApiService apiService=presenter.apiService;
            // The call runs on the io scheduler and its result arrives on the ui scheduler; the
            // subscription is held in the presenter's CompositeDisposable, not in this activity.
            compositeDisposable.add(apiService.updateBlockStatus(apiService.getAccessToken(),jsonObject)
                    .subscribeOn(presenter.schedulerProvider.io())
                    .observeOn(presenter.schedulerProvider.ui())
                    .subscribe(new UnblockSuccessConsumer(presenter),new UnblockErrorConsumer(presenter)));
        }
        else {
            presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void showError(int type, String errorMessage) {
        // type 0 is a server error and gets logged, anything else is shown to the user
        if(type==0){
            presenter.apiService.logError("SERVER_ERROR",errorMessage,tag);
        }
        else {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles one page of "data": it keeps the pagination and reads "results". Page 1 replaces the
     * list and later pages append. An empty later page leaves the list and the adapter untouched.
     */
    @Override
    public void onUsersLoaded(JSONObject jsonObject) {
        if(jsonObject!=null && jsonObject.optBoolean("status")){
            this.pagination=(PaginationDataModel)gson.fromJson(jsonObject.optJSONObject("data").optJSONObject("pagination").toString(),PaginationDataModel.class);
            List<BlockUserDataModel> blockedUsersPage= gson.fromJson(jsonObject.optJSONObject("data").optJSONArray("results").toString(),new TypeToken<List<BlockUserDataModel>>(){}.getType());
            // Clearing and pushing the list before the size check matters after an unblock: if the
            // removed user was the only one, page 1 comes back with 0 results and the screen must
            // still be emptied.
            if(pageNumber==1){
                blockedUsers.clear();
                adapter.i(blockedUsers);
            }
            if(blockedUsersPage.size()>0){
                blockedUsers.addAll(blockedUsersPage);
                adapter.i(blockedUsers);
            }
        }
        else {
            Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onUnblockResult(JSONObject jsonObject) {
        // A null response or a false status shows nothing and leaves the list unchanged.
        if(jsonObject!=null && jsonObject.optBoolean("status")){
            Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
            // Example: pages 1 and 2 are loaded (20 users) and one user is unblocked. Resetting to
            // 1 makes the reload replace all 20 with the fresh first page of up to 10, instead of
            // appending to them.
            pageNumber=1;
            presenter.getBlockedUsers(BlockAccountAccountActivity.this,pageNumber,10);
        }
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_block_account_account;
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
