package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverCommentDataModel;

/**
 * Its b field carries the Type used to parse one posted comment.
 */
class CommentTypeToken extends reflect.TypeTokenBase<DiscoverCommentDataModel> {

    public CommentTypeToken() {
    }
}
