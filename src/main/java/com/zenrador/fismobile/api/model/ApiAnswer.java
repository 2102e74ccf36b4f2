/*
 * Holds one question and answer pair as a mutable value. Equality, hash and text form all come
 * from the same two fields, so two instances built with the same strings compare equal and hash
 * alike.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request form of one security answer: the question id and the answer text.
 */
public final class ApiAnswer {
	private String questionId;
	private String answer;

	public ApiAnswer() {
	}

	public ApiAnswer(String questionId, String answer) {
		this.questionId = questionId;
		this.answer = answer;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiAnswer)) {
			return false;
		}
		ApiAnswer that = (ApiAnswer) other;
		// Objects.equals treats two null fields as equal, so an instance built by the no-argument
		// constructor equals any other unset pair.
		return Objects.equals(questionId, that.questionId)
				&& Objects.equals(answer, that.answer);
	}

	@Override
	public int hashCode() {
		return Objects.hash(questionId, answer);
	}

	@Override
	public String toString() {
		return "ApiAnswer(" + "questionId=" + questionId + ", " + "answer=" + answer + ")";
	}
}
