/*
 * Wraps one reason string, given to the constructor and returned unchanged.
 */
package com.privodor.app.data.model;

public class DeleteReasonModel {
    public String reason;

    public DeleteReasonModel(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
