/*
 * Gives Gson the generic list type for parsing the requests tab's notification results.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.notification.NotificationDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RequestListTypeToken extends TypeToken<List<NotificationDataModel>> {
    public RequestListTypeToken() {
    }
}
