/*
 * Holds a single sub_subject string, read and written through its getter, setter or public field.
 */
package com.privodor.app.data.model;

public class SupportModel {

    public String sub_subject;

    public String getSub_subject() {
        return sub_subject;
    }

    public void setSub_subject(String sub_subject) {
        this.sub_subject = sub_subject;
    }
}
