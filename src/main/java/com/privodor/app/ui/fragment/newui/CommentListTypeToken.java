package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverCommentDataModel;

import java.util.List;

/**
 * Its b field carries the Type used to parse a page of comments.
 */
class CommentListTypeToken extends reflect.TypeTokenBase<List<DiscoverCommentDataModel>> {

    public CommentListTypeToken() {
    }
}
