package com.zenrador.fismobile.repository.model.challenge;

import java.util.Objects;

/**
 * A challenge question together with the user's answer to it (the answer given as a Question
 * carrying the question id and the answer text).
 */
public final class QuestionAnswerPair {
	private Question question;
	private Question answer;

	public QuestionAnswerPair() {
	}

	public QuestionAnswerPair(Question question, Question answer) {
		this.question = question;
		this.answer = answer;
	}

	public Question getQuestion() {
		return question;
	}

	public void setQuestion(Question question) {
		this.question = question;
	}

	public Question getAnswer() {
		return answer;
	}

	public void setAnswer(Question answer) {
		this.answer = answer;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof QuestionAnswerPair)) {
			return false;
		}
		QuestionAnswerPair that = (QuestionAnswerPair) other;
		return Objects.equals(question, that.question)
				&& Objects.equals(answer, that.answer);
	}

	@Override
	public int hashCode() {
		return Objects.hash(question, answer);
	}

	@Override
	public String toString() {
		return "QuestionAnswerPair(" + "question=" + question + ", " + "answer=" + answer + ")";
	}
}
