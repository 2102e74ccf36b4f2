/*
 * Holds two ints, a count and a score, as a mutable bean that is compared and hashed by both.
 */
package com.zenrador.fismobile.repository.model.opportunity;

import java.util.Objects;

/**
 * Summary of the participant's opportunities shown on the home screen: how many there are and the
 * savings score.
 */
public final class OpportunitySummary {
	private int count;
	private int score;

	/**
	 * Both values start at 0, so an unfilled summary shows no opportunities and a zero score.
	 */
	public OpportunitySummary() {
	}

	public OpportunitySummary(int count, int score) {
		this.count = count;
		this.score = score;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OpportunitySummary)) {
			return false;
		}
		OpportunitySummary that = (OpportunitySummary) other;
		// Plain == is exact for ints, so two summaries are equal only when both numbers match.
		return count == that.count
				&& score == that.score;
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes both ints, and the result agrees with the == test in equals.
		return Objects.hash(count, score);
	}

	@Override
	public String toString() {
		return "OpportunitySummary(" + "count=" + count + ", " + "score=" + score + ")";
	}
}
