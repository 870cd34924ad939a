package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type holder for a List of ReviewDataModel.
 */
class ReviewTypeToken extends TypeTokenBase<List<ReviewDataModel>> {
    public ReviewTypeToken() {

    }
}
