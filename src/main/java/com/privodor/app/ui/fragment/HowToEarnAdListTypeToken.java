package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.HowToEarnModel;

import java.util.List;

/**
 * Same element type as the earn token, used to parse redeem tiles.
 */
class HowToEarnAdListTypeToken extends TypeTokenBase<List<HowToEarnModel>> {}
