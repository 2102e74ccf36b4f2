/*
 * Pairs a username and a code with an unlock flag in a mutable bean. The same username and code
 * with a different flag make a different, unequal request.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request body that unlocks (or confirms) a user with a one-time code: the username, the code and
 * whether to unlock.
 */
public final class ApiUnlockUser2FARequest {
	private String username;
	private String code;
	/**
	 * A primitive boolean, so it holds false after the no-argument constructor.
	 */
	private boolean unlock;

	public ApiUnlockUser2FARequest() {
	}

	public ApiUnlockUser2FARequest(String username, String code, boolean unlock) {
		this.username = username;
		this.code = code;
		this.unlock = unlock;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isUnlock() {
		return unlock;
	}

	public void setUnlock(boolean unlock) {
		this.unlock = unlock;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiUnlockUser2FARequest)) {
			return false;
		}
		ApiUnlockUser2FARequest that = (ApiUnlockUser2FARequest) other;
		// The strings go through Objects.equals, so a null username or code matches only another
		// null. The flag is compared with ==.
		return Objects.equals(username, that.username)
				&& Objects.equals(code, that.code)
				&& unlock == that.unlock;
	}

	@Override
	public int hashCode() {
		return Objects.hash(username, code, unlock);
	}

	@Override
	public String toString() {
		return "ApiUnlockUser2FARequest(" + "username=" + username + ", " + "code=" + code + ", " + "unlock=" + unlock + ")";
	}
}
