package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.notification.NotificationDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Captures List<NotificationDataModel> as a Type for parsing remaining-tab results.
 */
class RemainingListTypeToken extends TypeTokenBase<List<NotificationDataModel>> {
    public RemainingListTypeToken() {
    }
}
