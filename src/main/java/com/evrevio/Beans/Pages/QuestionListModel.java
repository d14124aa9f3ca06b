/*
 * Holds one question with its id, type, text and list of options, plus an answer string.
 * optionsListModels starts as null, and the setter keeps the caller's list, so the options are
 * shared rather than copied.
 */
package com.evrevio.Beans.Pages;

import java.util.ArrayList;

public class QuestionListModel {

    ArrayList<OptionsListModel> optionsListModels;
    String question = "";
    String question_id = "";
    String question_type = "";
    /**
     * answer has a setter but no getter, so outside this package it can be written but not read
     * back.
     */
    String answer = "";

    public ArrayList<OptionsListModel> getOptionsListModels() {
        return optionsListModels;
    }

    public void setOptionsListModels(ArrayList<OptionsListModel> optionsListModels) {
        this.optionsListModels = optionsListModels;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
