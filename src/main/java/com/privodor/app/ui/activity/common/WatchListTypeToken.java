/*
 * Gson type token for WatchListDetailsModel, used by onCommentPosted to parse watchlist details.
 */
package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.watchlist.WatchListDetailsModel;

class WatchListTypeToken extends com.google.gson.reflect.TypeToken<WatchListDetailsModel> {
}
