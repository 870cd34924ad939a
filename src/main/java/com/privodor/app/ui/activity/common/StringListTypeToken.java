package com.privodor.app.ui.activity.common;

import java.util.List;

/**
 * Subclassing keeps List<String> as the generic superclass type, which erasure would otherwise
 * lose. FlagReviewActivity reads it through getType().
 */
class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
}
