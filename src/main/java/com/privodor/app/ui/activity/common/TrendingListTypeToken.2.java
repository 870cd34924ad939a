/*
 * Gson type token for List<TrendingContentData>, so the search-result JSON arrays in
 * onUpdateResponse deserialize with their element type kept.
 */
package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class TrendingListTypeToken extends com.google.gson.reflect.TypeToken<List<TrendingContentData>> {
}
