/*
 * Gson type token for a list of PersonModel, used to parse each page of people results.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.PersonModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchFragmentPersonResultsToken extends TypeToken<List<PersonModel>> {
    public SearchFragmentPersonResultsToken() {
    }
}
