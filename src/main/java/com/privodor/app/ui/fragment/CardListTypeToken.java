package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.CardDetailsDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Concrete subclass that fixes the generic card list type read by onCardsLoaded.
 */
class CardListTypeToken extends TypeTokenBase<List<CardDetailsDataModel>> {
}
