package com.zenrador.fismobile.repository.model.signup;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Status code of a sign-up verification-code check; STATUS_0 ("0") means the code was accepted.
 */
public enum ValidationCodeStatus {
	@SerializedName("0") @Json(name = "0") STATUS_0
}
