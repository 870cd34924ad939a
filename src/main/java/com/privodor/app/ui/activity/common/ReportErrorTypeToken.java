package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.moviedetail.ReportError.ReportErrorDataModel;

import an.a_2;

/**
 * Pins the type argument to ReportErrorDataModel. onReportDataReceived reads its b to parse
 * "data".
 */
class ReportErrorTypeToken extends a_2<ReportErrorDataModel> {

    public ReportErrorTypeToken() {
        super();
    }

}
