package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.List;

/**
 * FeedFriendsReviewsFragment reads its getType() as the Type used to parse the reviews list.
 */
class ReviewListType extends com.google.gson.reflect.TypeToken<List<ReviewDataModel>> {
}
