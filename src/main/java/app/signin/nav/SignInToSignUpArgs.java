/*
 * Describes the navigation action from sign-in to the sign-up graph, carrying a user id, password
 * and analysis status. When navigation asks for arguments, getArguments packs them into a Bundle
 * under fixed keys. The status is stored as a Parcelable or a Serializable depending on what its
 * type implements. getActionId returns the fixed action id.
 */
package app.signin.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;
import com.flexsave.fismobile.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SignInToSignUpArgs implements NavDirections {
    public final int actionId = R.id.action_sign_in_fragment_to_sign_up_graph;

    public final String userId;
    public final String password;
    public final AnalyzeRequestStatus analyzeStatus;

    public SignInToSignUpArgs(String userId, String password, AnalyzeRequestStatus analyzeStatus) {
        this.userId = userId;
        this.password = password;
        this.analyzeStatus = analyzeStatus;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", this.userId);
        bundle.putString("password", this.password);
        // The check looks at the class, not the value, so the same branch is taken on every call
        // whatever analyzeStatus holds.
        if (Parcelable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putParcelable("analyzeStatus", (Parcelable) (Object) this.analyzeStatus);
        } else {
            if (!Serializable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
                // Reached only when AnalyzeRequestStatus implements neither interface; an enum
                // type is Serializable and so takes the branch below.
                throw new UnsupportedOperationException(AnalyzeRequestStatus.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("analyzeStatus", this.analyzeStatus);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInToSignUpArgs)) {
            return false;
        }
        SignInToSignUpArgs signInToSignUpArgs = (SignInToSignUpArgs) obj;
        // analyzeStatus is compared by reference with ==, while the two strings use null-tolerant
        // equality.
        return Intrinsics.areEqual(this.userId, signInToSignUpArgs.userId) && Intrinsics.areEqual(this.password, signInToSignUpArgs.password) && this.analyzeStatus == signInToSignUpArgs.analyzeStatus;
    }

    public final int hashCode() {
        String id = this.userId;
        // A null userId or password contributes 0, but analyzeStatus is dereferenced directly and
        // must not be null; with both strings null the result is just analyzeStatus.hashCode(),
        // since (0*31 + 0)*31 is 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String pwd = this.password;
        return this.analyzeStatus.hashCode() + ((result + (pwd != null ? pwd.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "ActionSignInFragmentToSignUpGraph(userId=" + this.userId + ", password=" + this.password + ", analyzeStatus=" + this.analyzeStatus + ")";
    }
}
