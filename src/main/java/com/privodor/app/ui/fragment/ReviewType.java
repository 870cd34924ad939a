package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

/**
 * FeedFriendsReviewsFragment reads its getType() as the Type used to parse one updated review.
 */
class ReviewType extends com.google.gson.reflect.TypeToken<ReviewDataModel> {
}
