/*
 * Keeps the generic List<CardDetailsDataModel> type at runtime so card pages can be parsed into a
 * typed list.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.CardDetailsDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CardListTypeToken extends TypeToken<List<CardDetailsDataModel>> {
}
