/*
 * Gson type token for a list of friends' reviews, read from paged data results.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ReviewListType extends TypeToken<List<ReviewDataModel>> {
  public ReviewListType() {
  }
}
