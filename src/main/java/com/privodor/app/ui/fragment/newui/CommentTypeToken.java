package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverCommentDataModel;

/**
 * Its getType() carries the Type used to parse one posted comment.
 */
class CommentTypeToken extends com.google.gson.reflect.TypeToken<DiscoverCommentDataModel> {

    public CommentTypeToken() {
    }
}
