package com.zenrador.fismobile.repository.model.challenge;

import java.util.Objects;

/**
 * A security (challenge) question: its id and its text. In an answered pair the same shape carries
 * the question id and the user's answer as content.
 */
public final class Question {
	private String questionId;
	private String content;

	public Question() {
	}

	public Question(String questionId, String content) {
		this.questionId = questionId;
		this.content = content;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Question)) {
			return false;
		}
		Question that = (Question) other;
		return Objects.equals(questionId, that.questionId)
				&& Objects.equals(content, that.content);
	}

	@Override
	public int hashCode() {
		return Objects.hash(questionId, content);
	}

	@Override
	public String toString() {
		return "Question(" + "questionId=" + questionId + ", " + "content=" + content + ")";
	}
}
