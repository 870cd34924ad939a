/*
 * Gson type token for List<String>, used to serialize selected language UUIDs.
 */
package com.privodor.app.ui.activity.setting;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LanguageCodeListType extends TypeToken<List<String>> {
}
