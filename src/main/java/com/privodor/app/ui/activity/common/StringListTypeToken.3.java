/*
 * Gson TypeToken carrying the generic type List<String> for deserialization.
 */
package com.privodor.app.ui.activity.common;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {}
}
