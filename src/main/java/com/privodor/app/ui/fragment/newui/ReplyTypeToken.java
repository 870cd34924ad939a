package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverCommentReplyDataModel;

/**
 * Its getType() carries the Type used to parse one posted reply.
 */
class ReplyTypeToken extends com.google.gson.reflect.TypeToken<DiscoverCommentReplyDataModel> {

    public ReplyTypeToken() {
    }
}
