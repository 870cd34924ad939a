package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.moviedetail.ReportError.ReportErrorDataModel;

import com.google.gson.reflect.TypeToken;

/**
 * Pins the type argument to ReportErrorDataModel. onReportDataReceived reads its getType() to parse
 * "data".
 */
class ReportErrorTypeToken extends TypeToken<ReportErrorDataModel> {

    public ReportErrorTypeToken() {
        super();
    }

}
