/*
 * Gson TypeToken subclass that gives the ReviewDataModel type for parsing.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import com.google.gson.reflect.TypeToken;

class ReviewTypeToken extends TypeToken<ReviewDataModel> {
    public ReviewTypeToken() {}
}
