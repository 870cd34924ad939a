/*
 * Gives Gson a concrete subclass whose captured generic type describes a list of cart summary
 * models.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.subscription.CartSummaryModel;

import java.util.List;

class CartSummaryListToken extends TypeToken<List<CartSummaryModel>> {
    public CartSummaryListToken() {}
}
