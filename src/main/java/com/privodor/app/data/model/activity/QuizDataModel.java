/*
 * Describes a quiz parsed by Gson: its id string, title, subtitle, image, a timer in seconds,
 * expiry text, a started flag and an ordered list of questions. Each nested QuestionsModel holds
 * its own image and text, a points value, a played flag, answer options of the shared
 * PollsDataModel.OptionsModel type, and totals for correct answers and points earned. All the
 * classes involved are Serializable, and toString expands from the quiz down through each question
 * into each option.
 */
package com.privodor.app.data.model.activity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuizDataModel implements Serializable {

    /**
     * Static, so questions can be created and held without an enclosing QuizDataModel.
     */
    public static class QuestionsModel implements Serializable {

        @SerializedName("uuid")
        public String uuid;

        @SerializedName("image")
        public String image;

        @SerializedName("question")
        public String question;

        /**
         * An int that reads 0 when the key is absent. total_points_earned is stored separately and
         * is not derived here: for example, frenzi_points of 10 and total_correct of 2 do not
         * produce 20 in this class.
         */
        @SerializedName("frenzi_points")
        public int frenzi_points;

        @SerializedName("already_played")
        public boolean already_played;

        /**
         * Uses the poll option type, so each option carries its own is_correct and selected flags;
         * the question does not hold an answer index.
         */
        @SerializedName("options")
        public List<PollsDataModel.OptionsModel> options;

        @SerializedName("total_correct")
        public int total_correct;

        @SerializedName("total_points_earned")
        public int total_points_earned;

        public int getFrenzi_points() {
            return frenzi_points;
        }

        public String getImage() {
            return image;
        }

        public List<PollsDataModel.OptionsModel> getOptions() {
            return options;
        }

        public String getQuestion() {
            return question;
        }

        public int getTotal_correct() {
            return total_correct;
        }

        public int getTotal_points_earned() {
            return total_points_earned;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isAlready_played() {
            return already_played;
        }

        public void setAlready_played(boolean already_played) {
            this.already_played = already_played;
        }

        public void setFrenzi_points(int frenzi_points) {
            this.frenzi_points = frenzi_points;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOptions(List<PollsDataModel.OptionsModel> options) {
            this.options = options;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setTotal_correct(int total_correct) {
            this.total_correct = total_correct;
        }

        public void setTotal_points_earned(int total_points_earned) {
            this.total_points_earned = total_points_earned;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @Override
        public String toString() {
            return "QuestionsModel{" +
                    "uuid='" + uuid + '\'' +
                    ", image='" + image + '\'' +
                    ", question='" + question + '\'' +
                    ", frenzi_points=" + frenzi_points +
                    ", already_played=" + already_played +
                    ", options=" + options +
                    ", total_correct=" + total_correct +
                    ", total_points_earned=" + total_points_earned +
                    '}';
        }
    }

    @SerializedName("quiz")
    public String quiz;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("image")
    public String image;

    /**
     * An int, so a missing key gives 0. This class puts no lower bound on it and does not convert
     * it to other units.
     */
    @SerializedName("timer_in_seconds")
    public int timer_in_seconds;

    @SerializedName("expiry")
    public String expiry;

    /**
     * Kept in JSON order, and null when the key is absent rather than an empty list.
     */
    @SerializedName("questions")
    public List<QuestionsModel> questions;

    /**
     * A quiz-level flag, separate from the already_played flag on each question; the class keeps
     * the two independent.
     */
    @SerializedName("quiz_started")
    public boolean quiz_started;

    public String getExpiry() {
        return expiry;
    }

    public String getImage() {
        return image;
    }

    public List<QuestionsModel> getQuestions() {
        return questions;
    }

    public String getQuiz() {
        return quiz;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getTimer_in_seconds() {
        return timer_in_seconds;
    }

    public String getTitle() {
        return title;
    }

    public boolean isQuiz_started() {
        return quiz_started;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setQuestions(List<QuestionsModel> questions) {
        this.questions = questions;
    }

    public void setQuiz(String quiz) {
        this.quiz = quiz;
    }

    public void setQuiz_started(boolean quiz_started) {
        this.quiz_started = quiz_started;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTimer_in_seconds(int timer_in_seconds) {
        this.timer_in_seconds = timer_in_seconds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nesting goes three levels deep, so for a quiz with 5 questions of 4 options each, the output
     * contains 20 OptionsModel blocks.
     */
    @Override
    public String toString() {
        return "QuizDataModel{" +
                "quiz='" + quiz + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", image='" + image + '\'' +
                ", timer_in_seconds=" + timer_in_seconds +
                ", expiry='" + expiry + '\'' +
                ", questions=" + questions +
                ", quiz_started=" + quiz_started +
                '}';
    }
}
