/*
 * Adapts several listener interfaces to the screens that handle them. onResultReceived and
 * onPackageSelected pass their string straight to VideoListFragment and AddInviteFriendsFragment.
 * onLoadMore picks one of four fragments by kind, advances its page and asks it for the next one.
 * onDecrypted copies is_optin from a decrypted response onto the login activity and posts a
 * follow-up step whose type depends on the login mode.
 */
package app.auth.callbacks;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.fragment.AddInviteFriendsFragment;
import com.privodor.app.ui.fragment.CreateWatchlistFragment;
import com.privodor.app.ui.fragment.FeedMoreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.UsersListFragment;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

import java.util.Objects;

import crypto.DecryptCallback;

import app.discover.ui.PackageInviteAdapter;

import app.dialogs.WatchlistSheetPresenter;

import app.dispatch.CouponAdapter;

import u.OptinRunnable;

import app.model.JsonResponse;

import app.support.PaginationScrollListener;
import app.support.ViewPagerPaginator;

/**
 * One adapter for many listener interfaces. Each method casts target to the type its caller
 * expects, so the target passed in must match the interface it is registered under. kind matters
 * only in onLoadMore. (Two library callbacks merged into this class as further methods are not
 * built here.)
 */
public final class PaginationListener implements
        DecryptCallback,
        PackageInviteAdapter.PackageInviteListener,
        PaginationScrollListener.LoadMoreListener,
        ViewPagerPaginator.PagerLoadMoreListener,
        WatchlistSheetPresenter.ResultListener {
    public final int kind;

    public final Object target;

    public PaginationListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResultReceived(final String value) {
        ((VideoListFragment) this.target).onResultReceived(value);
    }

    @Override
    public final void onPackageSelected(final String value) {
        ((AddInviteFriendsFragment) this.target).onPackageSelected(value);
    }

    @Override
    public final void onLoadMore() {
        // kind picks the fragment. Only 2, 3 and 5 are listed, and every other value, including 0 and
        // 1, treats target as UsersListFragment.
        switch (this.kind) {
            default:
                UsersListFragment usersListFragment = (UsersListFragment) this.target;
                // Once suggestionsItems is non-null, suggestionsPagination is dereferenced
                // directly, so it must be set whenever the list is. loadSuggestions(false) gets no
                // page number; only the suggestionsPage field is advanced first.
                if (usersListFragment.suggestionsItems != null && usersListFragment.suggestionsPagination.isIs_next_page()) {
                    usersListFragment.suggestionsPage++;
                    usersListFragment.loadSuggestions(false);
                    return;
                }
                return;
            case 2:
                CreateWatchlistFragment createWatchlistFragment = (CreateWatchlistFragment) this.target;
                if (createWatchlistFragment.trendingList != null && createWatchlistFragment.watchlistPagination.isIs_next_page()) {
                    // With watchlistPage at 3, the field becomes 4 and page 4 of the current
                    // watchlistId is requested, with "d" and null passed as they stand.
                    int nextPage = createWatchlistFragment.watchlistPage + 1;
                    createWatchlistFragment.watchlistPage = nextPage;
                    createWatchlistFragment.loadWatchlistContent(nextPage, createWatchlistFragment.watchlistId, "d", null);
                    return;
                }
                return;
            case 3:
                FeedMoreFragment feedMoreFragment = (FeedMoreFragment) this.target;
                // This branch checks neither the list nor a next-page flag: every call advances
                // page and reloads the current section.
                feedMoreFragment.page++;
                feedMoreFragment.loadData(feedMoreFragment.section);
                return;
            case 5:
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) this.target;
                if (movieDetailFragment.castPeopleList != null && movieDetailFragment.castPeoplePagination.isIs_next_page()) {
                    // The cast list follows the same pattern: castPeoplePage goes from n to n+1,
                    // and loadCreditsPage asks for that page of "cast".
                    int nextPage = movieDetailFragment.castPeoplePage + 1;
                    movieDetailFragment.castPeoplePage = nextPage;
                    movieDetailFragment.loadCreditsPage(nextPage, "cast");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDecrypted(JsonResponse jsonResponse) {
        LoginActivity loginActivity = (LoginActivity) this.target;
        Objects.requireNonNull(loginActivity);
        // The two steps have separate try blocks, so a failure reading is_optin is printed and the
        // follow-up is still posted.
        if (jsonResponse != null) {
            try {
                loginActivity.unusedFlag = jsonResponse.get("is_optin").getAsBoolean();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A mode of "mobile" in any case posts OptinRunnable kind 2; anything else posts
                // CouponAdapter kind 3, both 100 ms later with the whole response. If loginMode is
                // null, the exception is caught and printed and nothing is posted.
                if (loginActivity.loginMode.equalsIgnoreCase("mobile")) {
                    loginActivity.handler.postDelayed(new OptinRunnable(loginActivity, jsonResponse, 2), 100L);
                } else {
                    loginActivity.handler.postDelayed(new CouponAdapter(loginActivity, jsonResponse, 3), 100L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
