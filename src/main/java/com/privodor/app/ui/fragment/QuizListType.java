/*
 * Gson type token that keeps List<QuizDataModel> at runtime for deserializing JSON arrays.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.QuizDataModel;

import java.util.List;

class QuizListType extends com.google.gson.reflect.TypeToken<List<QuizDataModel>> {
    public QuizListType() {}
}
