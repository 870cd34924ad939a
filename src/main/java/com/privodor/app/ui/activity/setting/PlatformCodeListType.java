/*
 * Gson type token for List<String>, used to serialize selected platform UUIDs.
 */
package com.privodor.app.ui.activity.setting;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PlatformCodeListType extends TypeToken<List<String>> {
}
