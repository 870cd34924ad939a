/*
 * Gson type token capturing List<HowToEarnModel>, used to parse redeem tiles.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.HowToEarnModel;

import java.util.List;

class HowToEarnAdListTypeToken extends TypeToken<List<HowToEarnModel>> {}
