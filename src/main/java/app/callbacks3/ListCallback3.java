/*
 * Passes a FeedbackPresenter reply, null included, to onListReceived after onStart3. Errors also
 * call onStart3 first, then report an ApiException's code and body message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ListCallback3 implements ResponseCallback {
  public final FeedbackPresenter presenter;

  public ListCallback3(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{

        presenter.viewRef.get().onStart3();
        presenter.viewRef.get().onListReceived(response);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

        presenter.viewRef.get().onStart3();

        if (error instanceof ApiException) {
          if (((ApiException) error).response != null) {
            // A body that is not JSON throws here and skips onError; optString gives "" for a
            // missing field.
            JSONObject jsonObject = new JSONObject(((ApiException) error).response);
            String message = jsonObject.optString("message");
            int code=((ApiException) error).code;
            // This inner try catches a failing onError before it reaches the outer catch; both
            // catches only print.
            try {
                presenter.viewRef.get().onError(code,message);
            }catch (Exception e){e.printStackTrace();}
          }
        }else {
          error.printStackTrace();
        }

    }catch (Exception e){e.printStackTrace();}
  }

}
