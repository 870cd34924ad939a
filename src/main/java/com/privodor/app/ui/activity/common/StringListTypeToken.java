package com.privodor.app.ui.activity.common;

import java.util.List;

/**
 * Subclassing keeps List<String> as the generic superclass type, which erasure would otherwise
 * lose. FlagReviewActivity reads it through .b.
 */
class StringListTypeToken extends reflect.TypeTokenBase<List<String>> {
}
