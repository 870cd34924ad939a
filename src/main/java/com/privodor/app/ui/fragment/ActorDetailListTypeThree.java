/*
 * Captures the generic type List<ActorDetailDataModel> for Gson, so a parser can build a typed
 * list.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.actor.ActorDetailDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ActorDetailListTypeThree extends TypeToken<List<ActorDetailDataModel>> {
    public ActorDetailListTypeThree() {
    }
}
