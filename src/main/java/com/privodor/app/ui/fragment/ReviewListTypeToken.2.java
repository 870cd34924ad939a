/*
 * Supplies the List<ReviewDataModel> Gson type that ReviewFragment uses to parse each page of
 * review results.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ReviewListTypeToken extends TypeToken<List<ReviewDataModel>> {
    public ReviewListTypeToken() {
    }
}
