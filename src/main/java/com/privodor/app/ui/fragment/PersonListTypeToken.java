/*
 * Gson type token that captures List<PersonModel> for parsing people results.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.PersonModel;

import java.util.List;

class PersonListTypeToken extends com.google.gson.reflect.TypeToken<List<PersonModel>> {
    PersonListTypeToken() {
    }
}
