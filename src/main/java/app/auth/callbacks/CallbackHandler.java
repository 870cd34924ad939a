/*
 * Routes two kinds of callback to screens passed in as a plain Object: pagination requests from a
 * scroll listener and a decrypted JSON result for the registration screen. onLoadMore picks a
 * fragment by kind and checks that its list has loaded and that its pagination data reports
 * another page. It then advances that fragment's page counter and asks it to load. onDecrypted
 * stores otp_id from the response on the registration activity and posts a follow-up step to its
 * handler. No state is kept beyond the two fields set at construction.
 */
package app.auth.callbacks;

import app.model.JsonResponse;

import android.app.Activity;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.auth.RegisterActivity;
import com.privodor.app.ui.fragment.ManageSubcriptionFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;
import com.privodor.app.ui.fragment.newui.ConnectFragment;

import java.util.Objects;

import app.support.PaginationScrollListener;

import crypto.DecryptCallback;

/**
 * target is cast differently by each interface method, so it must match the interface the handler
 * is registered under. kind matters only in onLoadMore. (Three library callbacks merged into this
 * class as further methods are not built here.)
 */
public final class CallbackHandler implements
        DecryptCallback,
        PaginationScrollListener.LoadMoreListener {
    /**
     * Values 1, 2 and 3 name a fragment in onLoadMore; every other value casts target to
     * ConnectFragment.
     */
    public final int kind;

    public final Object target;

    public CallbackHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 1:
                ManageSubcriptionFragment manageSubcriptionFragment = (ManageSubcriptionFragment) this.target;
                // Once subscriptions is non-null, paginationData is dereferenced directly, so it
                // must already be set by then.
                if (manageSubcriptionFragment.subscriptions != null && manageSubcriptionFragment.paginationData.isIs_next_page()) {
                    // With page at 1, the field becomes 2 and loadSubscriptions is asked for page
                    // 2 of the current tabType.
                    int nextPage = manageSubcriptionFragment.page + 1;
                    manageSubcriptionFragment.page = nextPage;
                    manageSubcriptionFragment.loadSubscriptions(manageSubcriptionFragment.tabType, nextPage);
                    return;
                }
                return;
            case 2:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                if (profileFragment.clipItems != null) {
                    PaginationDataModel pagination = profileFragment.clipPagination;
                    if (pagination != null && pagination.isIs_next_page()) {
                        // Unlike case 1, no page number is passed; only the clipPage field is
                        // advanced before loadClips(true) runs.
                        profileFragment.clipPage++;
                        profileFragment.loadClips(true);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.target;
                if (searchHistoryFragment.trendingContentData != null) {
                    PaginationDataModel pagination = searchHistoryFragment.paginationDataModel1;
                    if (pagination != null && pagination.isIs_next_page()) {
                        searchHistoryFragment.title_page++;
                        // The query is read from the static binding's search input at scroll time,
                        // so the next page is fetched for whatever text is there now, with
                        // title_page as the page and pageSize as the size.
                        searchHistoryFragment.presenter.fetchPrimary((Activity) searchHistoryFragment.context, com.privodor.app.ui.fragment.SearchHistoryFragment.tabbedActivityBinding.searchInput.getText().toString(), searchHistoryFragment.title_page, searchHistoryFragment.pageSize);
                        return;
                    }
                    return;
                }
                return;
            default:
                ConnectFragment connectFragment = (ConnectFragment) this.target;
                if (connectFragment.reviewsList != null && connectFragment.reviewPagination.isIs_next_page()) {
                    connectFragment.reviewPage++;
                    connectFragment.loadReviews();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDecrypted(JsonResponse jsonResponse) {
        RegisterActivity registerActivity = (RegisterActivity) this.target;
        Objects.requireNonNull(registerActivity);
        // A null response is ignored. Any exception while reading otp_id or posting is caught and
        // printed, and then no follow-up step is posted.
        if (jsonResponse != null) {
            try {
                registerActivity.otpId = jsonResponse.get("otp_id").getAsString();
                registerActivity.handler.postDelayed(new androidx.activity.j_2(registerActivity, 2), 100L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
