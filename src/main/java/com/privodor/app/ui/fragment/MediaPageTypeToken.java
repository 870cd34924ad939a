package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;

import reflect.TypeTokenBase;

/**
 * Type holder for a single MediaPageDataModel rather than a list.
 */
class MediaPageTypeToken extends TypeTokenBase<MediaPageDataModel> {
    public MediaPageTypeToken() {

    }
}
