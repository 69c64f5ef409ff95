/*
 * Response holding the array of questions, with a getter and setter for it.
 */
package com.obvevex.connection.responseclasses;

public class ClsSssResponse extends BaseResponse {
    public ClsQuestion[] questions;

    public ClsQuestion[] getQuestions() {
        return questions;
    }

    public void setQuestions(ClsQuestion[] questions) {
        this.questions = questions;
    }
}
