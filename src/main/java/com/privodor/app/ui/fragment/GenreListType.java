package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

/**
 * Type token so the parser can build a List of GenresDataModel.
 */
class GenreListType extends TypeTokenBase<List<GenresDataModel>> {
}
