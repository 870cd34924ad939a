package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type holder for a List of VideoDataModel.
 */
class VideoTypeToken extends TypeTokenBase<List<VideoDataModel>> {
    public VideoTypeToken() {

    }
}
