package app.listeners;

import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import app.support.PaginationScrollListener;
import app.events.AdCallbackRegistry;
import listeners.ItemRefreshListener;

/**
 * Serves two roles. onLoadMore reads the fields as a MovieDetailFragment and its title (MediaPageDataModel).
 * invoke ignores both fields and refreshes the listener it receives.
 */
public final class CrewPageListener implements PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback {
  public final Object fragment;
  public final Object cast;

  public CrewPageListener(Object fragment, Object cast) {
    this.fragment = fragment;
    this.cast = cast;
  }

  @Override
  public void onLoadMore() {
    MovieDetailFragment f = (MovieDetailFragment) fragment;
    MediaPageDataModel c = (MediaPageDataModel) cast;
    if (f.crewMediaList != null && f.crewMediaPagination.isIs_next_page()) {
      // The prefix increment means crewPage is raised before the request. For example, page 1
      // becomes a request for page 2.
      f.loadCastMedia(++f.crewPage, c.getUuid(), "crew");
    }
  }

  @Override
  public void invoke(Object listener) {
    ((ItemRefreshListener) listener).onRefresh();
  }
}
