/*
 * Handles the tag search response for HashtagAutoComplete. A successful body's data.results array
 * is parsed into TagDataModel items, filtered by the presenter's query when one is set, stored as
 * the adapter's tags, and then notifyDataSetChanged is called. Error responses and transport
 * failures are only logged. An exception while parsing or filtering is caught and printed, and the
 * adapter is then not refreshed.
 */
package autocomplete;

import android.text.TextUtils;
import android.util.Log;

import com.privodor.app.data.model.discover.TagDataModel;

import app.error.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

import json.JsonParser;
import app.model.JsonResponse;

public final class TagSearchCallback implements Callback<JsonResponse> {
    public final HashtagAutoComplete presenter;

    @Override
    public final void onResponse(Call<JsonResponse> apiCall, Response<JsonResponse> apiResponse) {
        List list;
        if (apiResponse.isSuccessful()) {
            // TagListTypeToken supplies the full generic type List<TagDataModel> that fromJson
            // receives.
            Type type = new TagListTypeToken().getType();
            try {
                JsonResponse body = apiResponse.body();
                // Reads body.data.results as an array. A null body throws here and lands in the
                // catch below.
                list = (List) new JsonParser().fromJson(body.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), type);
                // A null or empty query skips filtering, so every parsed tag is shown.
                if (TextUtils.isEmpty(this.presenter.query)) {
                    this.presenter.adapter2.tags = list;
                } else {
                    HashtagAutoComplete hashtagAutoComplete = this.presenter;
                    // The query is lower-cased once and stored back, which makes matching
                    // case-insensitive: the query "Art" keeps both "artwork" and "SmartArt".
                    hashtagAutoComplete.query = hashtagAutoComplete.query.toLowerCase();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        TagDataModel tagDataModel = (TagDataModel) it.next();

                        // A tag is kept only when its lower-cased text contains the query; any
                        // other tag reaches continue.
                        if (!tagDataModel.getTag().toLowerCase().contains(this.presenter.query)) {
                            if (!tagDataModel.getTag().toLowerCase().contains(this.presenter.query)) {
                                continue;
                            }
                        }
                        arrayList.add(tagDataModel);
                    }
                    this.presenter.adapter2.tags = arrayList;
                    StringBuilder sb = new StringBuilder();
                    sb.append("found ");
                    sb.append(arrayList.size());
                    sb.append(" users for query ");
                    sb.append(this.presenter.query);
                    Log.e("UserPresenter", sb.toString());
                }
                this.presenter.adapter2.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Error bodies are parsed as JSON and logged under "Error". A body that is not JSON
            // throws, and the exception is printed instead.
            try {
                JSONObject jSONObject = new JSONObject(apiResponse.errorBody().string());
                new ApiException(apiResponse.code(), jSONObject.toString());
                Log.e("Error", jSONObject.toString());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Call<JsonResponse> apiCall, Throwable th) {
        // A network failure is only printed, so the adapter's tag list stays as it was.
        try {
            th.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TagSearchCallback(HashtagAutoComplete hashtagAutoComplete) {
        this.presenter = hashtagAutoComplete;
    }
}
