package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<ReviewDataModel> so review results parse with their element type.
 */
class ReviewListType extends TypeTokenBase<List<ReviewDataModel>> {
  public ReviewListType() {
  }
}
