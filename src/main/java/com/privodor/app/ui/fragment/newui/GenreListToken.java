package com.privodor.app.ui.fragment.newui;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

/**
 * Keeps List<GenresDataModel> in class metadata so generic parsing sees the element type.
 */
class GenreListToken extends TypeTokenBase<List<GenresDataModel>> {
}
