package app.listener;

import app.model.JsonResponse;
import app.ui.adapter.QuizAdapter;

/**
 * What the polls and quizzes screen (FeedMoreFragment) is told of its requests.
 */
public interface TrailerListener {
    void showMessage(String message);
    void onError(int responseCode, String message);
    void onQuizSubmitResponse(JsonResponse response, int position, QuizAdapter.QuizViewHolder viewHolder);
    void onQuizzesResponse(JsonResponse response);
    void onPollsResponse(JsonResponse response);
    void onPollOptionsResponse(JsonResponse response,int position);
}
