/*
 * Gson type token for a single FilmographyDataModel, usable wherever Gson expects a Type.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.profile.filmography.FilmographyDataModel;

class FilmographyType extends com.google.gson.reflect.TypeToken<FilmographyDataModel> {
    public FilmographyType() {}
}
