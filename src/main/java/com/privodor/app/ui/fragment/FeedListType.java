package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.actor.ActorDetailDataModel;

import java.util.List;

/**
 * The feed's top directors as the parser reads them: subclassing keeps List<ActorDetailDataModel> readable at runtime.
 */
class FeedListType extends com.google.gson.reflect.TypeToken<List<ActorDetailDataModel>> {
    public FeedListType() {}
}
