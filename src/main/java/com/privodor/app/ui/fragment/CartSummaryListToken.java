package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.subscription.CartSummaryModel;

import java.util.List;

/**
 * Supplies the List<CartSummaryModel> type that onCartSummary parses into.
 */
class CartSummaryListToken extends TypeTokenBase<List<CartSummaryModel>> {
    public CartSummaryListToken() {}
}
