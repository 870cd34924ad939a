/*
 * Gson TypeToken subclass preserving List<ReviewDataModel> so a JSON array of reviews can be
 * deserialized.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ReviewTypeToken extends TypeToken<List<ReviewDataModel>> {
    public ReviewTypeToken() {

    }
}
