/*
 * Gson type token that keeps List<ReviewDataModel> available at runtime for deserializing JSON
 * arrays.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.List;

class ReviewListTypeToken extends TypeToken<List<ReviewDataModel>> {
    public ReviewListTypeToken() {}
}
