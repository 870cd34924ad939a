package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.QuizDataModel;

import java.util.List;

/**
 * Its b field supplies the List<QuizDataModel> type used to parse quiz results.
 */
class QuizListToken extends reflect.TypeTokenBase<List<QuizDataModel>> {
    public QuizListToken() {}
}
