/*
 * Captures the generic type List<String> so Gson can parse a JSON array into a list of strings.
 */
package com.privodor.app.ui.activity.common;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {

    public StringListTypeToken() {}
}
