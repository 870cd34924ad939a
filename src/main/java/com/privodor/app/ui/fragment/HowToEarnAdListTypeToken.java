package com.privodor.app.ui.fragment;

import app.util.TypeTokenBase;

import com.privodor.app.data.model.HowToEarnModel;

import java.util.List;

/**
 * Same element type as the earn token, used to parse redeem tiles.
 */
class HowToEarnAdListTypeToken extends TypeTokenBase<List<HowToEarnModel>> {}
