package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.StoryDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Concrete subclass, so List<StoryDataModel> survives erasure and its b field supplies listType.
 */
class StoryListTypeToken extends TypeTokenBase<List<StoryDataModel>>
{
}
