package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.moviedetail.ReportError.ReportErrorDataModel;

import reflect.TypeTokenBase;

/**
 * Pins the type argument to ReportErrorDataModel. onReportDataReceived reads its b to parse
 * "data".
 */
class ReportErrorTypeToken extends TypeTokenBase<ReportErrorDataModel> {

    public ReportErrorTypeToken() {
        super();
    }

}
