/*
 * Message payload that Gson fills from the JSON keys results, text, sender and id, and that can go
 * through Java serialization; the text key lands in txt_msg.
 */
package com.privodor.app.data.model.chatbot;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ChatBot implements Serializable {
    @SerializedName("results")
    private String results;
    @SerializedName("text")
    private String txt_msg;
    @SerializedName("sender")
    private String sender;
    @SerializedName("id")
    private String id;


    @Override
    public String toString() {
        // Prints only the message text, so sender and id never appear in the output.
        return "ChatBot{" +
                ", text='" + txt_msg + '\'' +
                '}';
    }

    public String getSender() {
        return sender;
    }
    public void setSender(String sender) {this.sender = sender;}
    public String getId() {return id;}
    public void setId(String id) {this.id = id;}


    public String getTxt_msg() {
        return txt_msg;
    }

    public void setTxt_msg(String txt_msg) {this.txt_msg = txt_msg;}
}
