/*
 * Returns an ArticlePresenter reply to onHistoryUpdated together with the SectionViewHolder given
 * at construction, so the view can update that holder. Errors report an ApiException's code and
 * body message through onRequestError, and the holder is not passed on error; errors without a
 * body, or of other types, are only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.discover.ui.SearchSectionAdapter2.SectionViewHolder;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SectionRecentSearchCallback implements ResponseCallback {
  public final ArticlePresenter presenter;
  /**
   * Held only to be handed back on success.
   */
  public final SectionViewHolder listener;

  public SectionRecentSearchCallback(ArticlePresenter presenter, SectionViewHolder listener) {
    this.presenter = presenter;
    this.listener = listener;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
        presenter.viewRef.get().onHistoryUpdated(response, listener);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // A body that is not JSON throws; the catch prints it and onRequestError is skipped.
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          int code=((ApiException) error).code;
          presenter.viewRef.get().onRequestError(code,message);
        }
      }else {
        error.printStackTrace();
      }
    }catch (Exception e){e.printStackTrace();}
  }
}
