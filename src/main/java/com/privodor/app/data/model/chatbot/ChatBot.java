package com.privodor.app.data.model.chatbot;

import java.io.Serializable;

import vm.c_2;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * one and older serialized copies stop reading back.
 */
public class ChatBot implements Serializable {
    @c_2("results")
    private String results;
    @c_2("text")
    private String txt_msg;
    @c_2("sender")
    private String sender;
    @c_2("id")
    private String id;


    @Override
    public String toString() {
        // Prints only txt_msg; results, sender and id never appear in the output.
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
