/*
 * Value object pairing a RegUserInfo with an optional Integer outTransition, with equals, hashCode
 * and toString built from both fields.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.signup.RegUserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFaUserInfoResult {
  public final RegUserInfo userInfo;

  public final Integer outTransition;

  public TwoFaUserInfoResult(RegUserInfo userInfo, Integer outTransition) {
    this.userInfo = userInfo;
    this.outTransition = outTransition;
  }

  @Override
  public final boolean equals(Object obj) {
    // Compares both fields with null-safe equality, so two results whose outTransition is null are
    // equal when their userInfo matches.
    return this == obj || (obj instanceof TwoFaUserInfoResult && Intrinsics.areEqual(this.userInfo, ((TwoFaUserInfoResult) obj).userInfo) && Intrinsics.areEqual(this.outTransition, ((TwoFaUserInfoResult) obj).outTransition));
  }

  @Override
  public final int hashCode() {
    // userInfo is dereferenced directly, so hashCode needs a non-null userInfo; a null
    // outTransition adds 0, leaving userInfo.hashCode() * 31.
    int hashCode = this.userInfo.hashCode() * 31;
    Integer num = this.outTransition;
    return hashCode + (num == null ? 0 : num.hashCode());
  }

  @Override
  public final String toString() {
    return "TwoFaUserinfoResponseInfo(userinfo=" + this.userInfo + ", outTransition=" + this.outTransition + ')';
  }
}
