package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.StoryDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Concrete subclass, so List<StoryDataModel> survives erasure and its getType() supplies listType.
 */
class StoryListTypeToken extends TypeToken<List<StoryDataModel>>
{
}
