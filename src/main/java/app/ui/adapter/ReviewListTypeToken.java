/*
 * Keeps the full generic type List<TrendingContentData>, which openMovieDetail passes when reading
 * the response's "data" field.
 */
package app.ui.adapter;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ReviewListTypeToken extends TypeToken<List<TrendingContentData>> {
    public ReviewListTypeToken() {}
}
