/*
 * Pairs an answer text with its question. Both are set in the constructor and have no setters, so
 * outside this package they cannot change after construction.
 */
package com.evrevio.Beans.Pages.Jobs;

public class Answer {

    String answer = "";
    String question = "";

    public Answer(String answer, String question) {
        this.answer = answer;
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
