package com.privodor.app.ui.activity.common;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Carries List<String> as a runtime Type so the reasons array can be parsed.
 */
class StringListTypeToken extends TypeTokenBase<List<String>> {

    public StringListTypeToken() {}
}
