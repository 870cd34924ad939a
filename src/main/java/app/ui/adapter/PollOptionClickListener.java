/*
 * Handles a tap on one poll option. Unless the poll is already answered, it records the tapped
 * position and posts the option's uuid to the quiz endpoint, with a callback that gets the host
 * and the poll id. It then marks the option selected locally and locks the poll against further
 * taps.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.activity.PollsDataModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;
import app.endpoints.ApiEndpoints;

public final class PollOptionClickListener implements View.OnClickListener {
    public final TagFilterAdapter adapter;
    public final TagFilterAdapter.TagViewHolder holder;
    public final PollsDataModel.OptionsModel option;

    public PollOptionClickListener(TagFilterAdapter adapter, TagFilterAdapter.TagViewHolder holder, PollsDataModel.OptionsModel option) {
        this.adapter = adapter;
        this.holder = holder;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.answered) return;
        adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
        String selectedId = option.getUuid();

        TagFilterAdapter.PollAnswerListener listener = adapter.listener;
        // The adapter's listener must be a QuizAdapter2, or this cast throws.
        QuizAdapter2 qHost = (QuizAdapter2) listener;

        // Hit answer API
        int finalPollId = adapter.pollId;
        JSONObject json = new JSONObject();
        try {
            json.put("option", selectedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The shared API service is created on first use and reused after that.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        ApiService api = ApiClientHolder.apiService;

        api.postRequest(ApiEndpoints.userQuizList, "Bearer " + qHost.quizId, json.toString())
                .enqueue(new QuizAnswerCallback(qHost, finalPollId));

        // Mark selection locally
        adapter.options.get(adapter.selectedPosition).setSelected(true);
        // The local marking happens right after enqueueing and does not wait for the response, so
        // the colors change at once; answered also makes later taps return early.
        adapter.answered = true;
        adapter.notifyDataSetChanged();
    }
}
