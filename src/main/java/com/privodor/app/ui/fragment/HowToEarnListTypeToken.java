/*
 * Gson type token capturing List<HowToEarnModel>, used to parse earn tiles.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.HowToEarnModel;

import java.util.List;

class HowToEarnListTypeToken extends TypeToken<List<HowToEarnModel>> {}
