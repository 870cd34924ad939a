/*
 * Gson type token for ActorDetailDataModel, supplied with the person reply in onActorDetailLoaded.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.actor.ActorDetailDataModel;

class ActorDetailTypeToken extends TypeToken<ActorDetailDataModel> {
    public ActorDetailTypeToken() {
    }

}
