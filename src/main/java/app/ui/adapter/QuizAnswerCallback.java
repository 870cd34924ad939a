/*
 * Handles the server's reply to a quiz answer, reading is_correct, total_correct and
 * total_points_earned from the response's data object. The totals are stored on the adapter's
 * first question, which is then marked with the image value "result". A snackbar tells the user
 * whether the answer was right, and the adapter's listener is then told to show the result or to
 * move past the selected option.
 */
package app.ui.adapter;

import android.app.Activity;

import app.support.SnackbarHelper;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

import app.model.JsonResponse;

public final class QuizAnswerCallback implements ResponseCallback<JsonResponse> {
    public final QuizAdapter2 owner;
    public final int position;

    public QuizAnswerCallback(QuizAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
        JsonResponse body;
       // Unsuccessful responses are ignored: no snackbar and no listener call.
       if (response.isSuccessful()) {
           body = response.body;
           // These reads are outside the try, so a missing data object or field throws here before
           // anything is stored or shown.
           boolean isCorrect = body.get("data").getAsJsonObject().get("is_correct").getAsBoolean();
           int totalCorrect = body.get("data").getAsJsonObject().get("total_correct").getAsInt();
           int totalPoints = body.get("data").getAsJsonObject().get("total_points_earned").getAsInt();
           try {
               // Totals always go on the question at index 0; an empty list throws, which the
               // catch only prints before the flow continues.
               this.owner.questions.get(0).setTotal_correct(totalCorrect);
               this.owner.questions.get(0).setTotal_points_earned(totalPoints);
               this.owner.questions.get(0).setImage("result");
           } catch (Exception e) {
               e.printStackTrace();
           }
           String msg = isCorrect ? "Yayy! It's correct." : "Naah! It's wrong.";
           SnackbarHelper.showSnackbar((Activity) this.owner.context, msg);
              // With no optionListener the listener shows the result for this position; otherwise
              // it gets the optionListener back along with the position.
              if (this.owner.optionListener == null) {
               this.owner.listener.onQuizResultShown(this.position);
           } else {
               this.owner.listener.onOptionSelected(this.owner.optionListener, this.position);
           }
       }
    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
