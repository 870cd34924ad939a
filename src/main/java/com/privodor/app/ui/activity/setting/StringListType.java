/*
 * Type token for List<String>, used to serialize the selected genre ids into JSON text.
 */
package com.privodor.app.ui.activity.setting;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListType extends TypeToken<List<String>> {
}
