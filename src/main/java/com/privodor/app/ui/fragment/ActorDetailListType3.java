/*
 * Gson type token for List<ActorDetailDataModel>; getType() returns the full generic type for JSON
 * array parsing.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.actor.ActorDetailDataModel;

import java.util.List;

class ActorDetailListType3 extends com.google.gson.reflect.TypeToken<List<ActorDetailDataModel>> {
    public ActorDetailListType3() {}
}
