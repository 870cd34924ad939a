package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.QuizDataModel;

import java.util.List;

/**
 * FeedMoreFragment reads its getType() as the Type used to parse the quizzes list.
 */
class QuizzesListType extends com.google.gson.reflect.TypeToken<List<QuizDataModel>> {
}
