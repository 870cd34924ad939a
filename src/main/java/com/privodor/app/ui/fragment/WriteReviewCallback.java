/*
 * Handles the response to a request for a review on the write-review screen. On a successful
 * response, the "data" object is parsed into a ReviewDataModel, stored on the fragment and bound
 * to the view. A network failure or a parse error hides loading and shows a load-error snackbar.
 * An unsuccessful response hides loading, reports the review as missing and clicks the header
 * image.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.lang.reflect.Type;

import json.JsonParser;
import app.model.JsonResponse;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import app.support.SnackbarHelper;

public final class WriteReviewCallback implements ResponseCallback<JsonResponse> {
    public final WriteReviewFragment fragment;

    public WriteReviewCallback(WriteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        throwable.printStackTrace();
        try {
            // A cleared view reference or a context that is not an Activity throws here, and that
            // exception is logged instead of propagating.
            fragment.presenter.viewReference.get().hideLoading();
            SnackbarHelper.showSnackbar((Activity) fragment.context, "Unable to load review.");
        } catch (Exception except) {
            except.printStackTrace();
        }
    }

    @Override
    public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
        // isSuccessful chooses between the parse path and the "does not exist" path; a failure at
        // the network level arrives in onFailure instead.
        if (response.isSuccessful()) {
            Type type = new WriteReviewDataTypeToken().getType();
            try {
                JsonParser parser = new JsonParser();

                // The review must sit under "data" as an object. Otherwise the call throws, the
                // error is logged, loading is hidden, the user is told, and reviewModel keeps its old value.
                fragment.reviewModel = (ReviewDataModel) parser.fromJson(
                        response.body.get("data").getAsJsonObject().toString(),
                        type);
                // Binding runs only after reviewModel has been assigned, so it reads the newly
                // parsed review.
                WriteReviewFragment.bindReviewData(fragment);
            } catch (Exception except) {
                except.printStackTrace();
                try {
                    fragment.presenter.viewReference.get().hideLoading();
                    SnackbarHelper.showSnackbar((Activity) fragment.context, "Unable to load review.");
                } catch (Exception inner) {
                    inner.printStackTrace();
                }
            }
        } else {
            try {
                fragment.presenter.viewReference.get().hideLoading();
                SnackbarHelper.showSnackbar((Activity) fragment.context, "Review does not exists.");
                // Triggers the header image's own click handler after the missing-review message
                // is shown.
                fragment.binding.headerImage.performClick();
            } catch (Exception except) {
                except.printStackTrace();
            }
        }
    }
}
