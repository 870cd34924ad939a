package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.actor.ActorDetailDataModel;

/**
 * Type token for parsing the single person profile in onActorDetailLoaded.
 */
class ActorDetailTypeToken extends TypeTokenBase<ActorDetailDataModel> {
    public ActorDetailTypeToken() {
    }

}
