package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.StoryDataModel;

import java.util.List;

import an.a_2;

/**
 * Concrete subclass, so List<StoryDataModel> survives erasure and its b field supplies listType.
 */
class StoryListTypeToken extends a_2<List<StoryDataModel>>
{
}
