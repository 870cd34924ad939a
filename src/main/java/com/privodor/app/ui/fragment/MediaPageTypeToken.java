/*
 * Gson TypeToken for a single MediaPageDataModel, usable wherever Gson expects a Type.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;

import com.google.gson.reflect.TypeToken;

class MediaPageTypeToken extends TypeToken<MediaPageDataModel> {
    public MediaPageTypeToken() {

    }
}
