package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverCommentDataModel;

import java.util.List;

/**
 * Its getType() carries the Type used to parse a page of comments.
 */
class CommentListTypeToken extends com.google.gson.reflect.TypeToken<List<DiscoverCommentDataModel>> {

    public CommentListTypeToken() {
    }
}
