/*
 * Holds one poll parsed by Gson: an id string, image, question, expiry text, a list of answer
 * options, the vote total and an already_played flag. The nested OptionsModel is a shared option
 * type: StoryDataModel and QuizDataModel.QuestionsModel both reuse it for their own option lists,
 * so a change to it affects all three. Everything here is Serializable, and the toString of a poll
 * expands into each option's toString.
 */
package com.privodor.app.data.model.activity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PollsDataModel implements Serializable {

    /**
     * Static, so Gson and other code can create options without an enclosing PollsDataModel, which
     * lets the story and quiz models hold them on their own.
     */
    public static class OptionsModel implements Serializable {

        @SerializedName("uuid")
        public String uuid;

        @SerializedName("option")
        public String option;

        /**
         * selected and is_correct are separate flags. This class does not relate them, so an
         * option can be selected and not correct, or correct and not selected.
         */
        @SerializedName("selected")
        public boolean selected;

        @SerializedName("is_correct")
        public boolean is_correct;

        /**
         * Both figures are doubles, so a JSON count of 12 reads back as 12.0 and toString prints
         * select_count=12.0. select_percent is stored as sent and is not recomputed from the
         * counts.
         */
        @SerializedName("select_percent")
        public double select_percent;

        @SerializedName("select_count")
        public double select_count;

        public String getOption() {
            return option;
        }

        public double getSelect_count() {
            return select_count;
        }

        public double getSelect_percent() {
            return select_percent;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isIs_correct() {
            return is_correct;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setIs_correct(boolean is_correct) {
            this.is_correct = is_correct;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setSelect_percent(double select_percent) {
            this.select_percent = select_percent;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @Override
        public String toString() {
            return "OptionsModel{" +
                    "uuid='" + uuid + '\'' +
                    ", option='" + option + '\'' +
                    ", selected=" + selected +
                    ", is_correct=" + is_correct +
                    ", select_percent=" + select_percent +
                    ", select_count=" + select_count +
                    '}';
        }
    }

    @SerializedName("poll")
    public String poll;

    @SerializedName("image")
    public String image;

    @SerializedName("question")
    public String question;

    /**
     * Kept as raw text; no date parsing or expiry check happens in this class.
     */
    @SerializedName("expiry")
    public String expiry;

    @SerializedName("options")
    public List<OptionsModel> options;

    /**
     * An int that reads 0 when missing. Nothing here checks it against the sum of the options'
     * select_count values.
     */
    @SerializedName("total_votes")
    public int total_votes;

    @SerializedName("already_played")
    public boolean already_played;

    public String getExpiry() {
        return expiry;
    }

    public String getImage() {
        return image;
    }

    public List<OptionsModel> getOptions() {
        return options;
    }

    public String getPoll() {
        return poll;
    }

    public String getQuestion() {
        return question;
    }

    public int getTotal_votes() {
        return total_votes;
    }

    public boolean isAlready_played() {
        return already_played;
    }

    public void setAlready_played(boolean already_played) {
        this.already_played = already_played;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOptions(List<OptionsModel> options) {
        this.options = options;
    }

    public void setPoll(String poll) {
        this.poll = poll;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setTotal_votes(int total_votes) {
        this.total_votes = total_votes;
    }

    @Override
    public String toString() {
        return "PollsDataModel{" +
                "poll='" + poll + '\'' +
                ", image='" + image + '\'' +
                ", question='" + question + '\'' +
                ", expiry='" + expiry + '\'' +
                ", options=" + options +
                ", total_votes=" + total_votes +
                ", already_played=" + already_played +
                '}';
    }
}
