/*
 * Gives Gson the full generic list type for parsing the remaining tab's notification results.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.notification.NotificationDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RemainingListTypeToken extends TypeToken<List<NotificationDataModel>> {
    public RemainingListTypeToken() {
    }
}
