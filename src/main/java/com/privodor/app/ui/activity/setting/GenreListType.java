package com.privodor.app.ui.activity.setting;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<GenresDataModel> so the parser can build the genre list.
 */
class GenreListType extends TypeTokenBase<List<GenresDataModel>> {
}
