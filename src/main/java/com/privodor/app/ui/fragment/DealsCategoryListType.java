/*
 * Type token for List<DealsCategoryModel>; onDealsCategoriesResponse uses it to turn the category
 * array into models.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.DealsCategoryModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DealsCategoryListType extends TypeToken<List<DealsCategoryModel>> {
    public DealsCategoryListType() {
    }
}
