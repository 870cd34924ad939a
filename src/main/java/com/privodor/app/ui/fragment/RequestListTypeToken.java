package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.notification.NotificationDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Captures List<NotificationDataModel> as a Type for parsing requests-tab results.
 */
class RequestListTypeToken extends TypeTokenBase<List<NotificationDataModel>> {
    public RequestListTypeToken() {
    }
}
