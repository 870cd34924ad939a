package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.actor.ActorDetailDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type token giving the parser List<ActorDetailDataModel> for actor results.
 */
class ActorDetailListTypeFour extends TypeTokenBase<List<ActorDetailDataModel>> {
    public ActorDetailListTypeFour() {
    }
}
