package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverCommentReplyDataModel;

/**
 * Its b field carries the Type used to parse one posted reply.
 */
class ReplyTypeToken extends reflect.TypeTokenBase<DiscoverCommentReplyDataModel> {

    public ReplyTypeToken() {
    }
}
