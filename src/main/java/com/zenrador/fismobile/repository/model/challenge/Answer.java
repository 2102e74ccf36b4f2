/*
 * Pairs a question id with the user's answer text as two mutable, nullable strings. equals and
 * hashCode compare both, so the same answer to two questions, or two answers to one question, are
 * distinct.
 */
package com.zenrador.fismobile.repository.model.challenge;

import java.util.Objects;

/**
 * The user's answer to one security question, keyed by the question id; sent when the user
 * enrolls.
 */
public final class Answer {
	private String questionId;
	private String userAnswer;

	public Answer() {
	}

	public Answer(String questionId, String userAnswer) {
		this.questionId = questionId;
		this.userAnswer = userAnswer;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getUserAnswer() {
		return userAnswer;
	}

	public void setUserAnswer(String userAnswer) {
		this.userAnswer = userAnswer;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Answer)) {
			return false;
		}
		Answer that = (Answer) other;
		// An exact, case-sensitive string match, with nulls equal to nulls; "Blue" and "blue " are
		// different answers here.
		return Objects.equals(questionId, that.questionId)
				&& Objects.equals(userAnswer, that.userAnswer);
	}

	@Override
	public int hashCode() {
		return Objects.hash(questionId, userAnswer);
	}

	@Override
	public String toString() {
		return "Answer(" + "questionId=" + questionId + ", " + "userAnswer=" + userAnswer + ")";
	}
}
