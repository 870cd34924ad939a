/*
 * Holds one FAQ entry that Gson fills from the JSON keys question, answer and order. The fields
 * are public, so callers can read them directly or through the accessors. Nothing here sorts
 * entries by order.
 */
package com.privodor.app.data.model.settings;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FAQdataModel implements Serializable {

    @SerializedName("question")
    public String question;

    @SerializedName("answer")
    public String answer;

    /**
     * Stays 0 when the key is absent, because the primitive keeps its default.
     */
    @SerializedName("order")
    public int order;

    @Override
    public String toString() {
        return "FAQdataModel{" +
                "question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", order=" + order +
                '}';
    }

    public String getAnswer() {
        return answer;
    }

    public int getOrder() {
        return order;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
