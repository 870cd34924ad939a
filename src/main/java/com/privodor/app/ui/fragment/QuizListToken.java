package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.QuizDataModel;

import java.util.List;

/**
 * Its getType() supplies the List<QuizDataModel> type used to parse quiz results.
 */
class QuizListToken extends com.google.gson.reflect.TypeToken<List<QuizDataModel>> {
    public QuizListToken() {}
}
