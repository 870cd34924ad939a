package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.DealsCategoryModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Runtime type for parsing the category array into DealsCategoryModel entries.
 */
class DealsCategoryListType extends TypeTokenBase<List<DealsCategoryModel>> {
    public DealsCategoryListType() {
    }
}
