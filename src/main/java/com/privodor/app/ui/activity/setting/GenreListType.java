/*
 * Type token that keeps the full List<GenresDataModel> type so the parser knows the element type.
 */
package com.privodor.app.ui.activity.setting;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class GenreListType extends TypeToken<List<GenresDataModel>> {
}
