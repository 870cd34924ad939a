/*
 * Gson type token for ReviewDataModel, supplied wherever a reflective Type is needed.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

class ReviewDataTypeToken extends com.google.gson.reflect.TypeToken<ReviewDataModel> {
    public ReviewDataTypeToken() {
    }
}
