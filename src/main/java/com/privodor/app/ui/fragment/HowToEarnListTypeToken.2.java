/*
 * Captures List<HowToEarnModel> as a Gson type, so earn-tile arrays deserialize with their element
 * type.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.HowToEarnModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HowToEarnListTypeToken extends TypeToken<List<HowToEarnModel>> {
    public HowToEarnListTypeToken () {
    }
}
