/*
 * Gson type token holding List<ReviewDataModel> at runtime, so a JSON array deserializes into it.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.List;

class ReviewListType extends com.google.gson.reflect.TypeToken<List<ReviewDataModel>> {
    public ReviewListType() {}
}
