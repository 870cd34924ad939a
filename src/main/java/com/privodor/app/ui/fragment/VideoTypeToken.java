/*
 * Captures List<VideoDataModel> as a Gson TypeToken for deserializing JSON arrays of videos.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class VideoTypeToken extends TypeToken<List<VideoDataModel>> {
    public VideoTypeToken() {

    }
}
