/*
 * Immutable value pairing an employee search result, which may be null, with two FlowType values.
 * Both flow types must be non-null, since the constructor throws otherwise, and they take part in
 * equality, hashing and the text form alongside the response.
 */
package app.signup;

import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ParametrizedSearchEmployeeResponse {

    public final SearchEmployeeResponse response;

    public final FlowType tpaOptionFlowType;

    public final FlowType tpaOptionExtFlowType;


    public ParametrizedSearchEmployeeResponse(SearchEmployeeResponse response, FlowType tpaOptionflowtype, FlowType tpaOptionExtflowtype) {
        Intrinsics.checkNotNullParameter(tpaOptionflowtype, "tpaOptionflowtype");
        Intrinsics.checkNotNullParameter(tpaOptionExtflowtype, "tpaOptionExtflowtype");
        this.response = response;
        this.tpaOptionFlowType = tpaOptionflowtype;
        this.tpaOptionExtFlowType = tpaOptionExtflowtype;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParametrizedSearchEmployeeResponse)) {
            return false;
        } else {
            ParametrizedSearchEmployeeResponse that = (ParametrizedSearchEmployeeResponse) other;
            // areEqual treats two null responses as equal; the enum flow types are compared by
            // identity, which suffices for enum constants.
            if (!Intrinsics.areEqual(this.response, that.response)) {
                return false;
            } else if (this.tpaOptionFlowType != that
                    .tpaOptionFlowType) {
                return false;
            } else {
                return this.tpaOptionExtFlowType == that.tpaOptionExtFlowType;
            }
        }
    }


    @Override
    public final int hashCode() {
        SearchEmployeeResponse currentResponse = this.response;
        // A null response contributes 0, so the result is ((r * 31) + h1) * 31 + h2; with a null
        // response this is h1 * 31 + h2.
        int result = (currentResponse == null ? 0 : currentResponse.hashCode()) * 31;
        return (result + this.tpaOptionFlowType.hashCode()) * 31 + this.tpaOptionExtFlowType.hashCode();
    }


    @Override
    public final String toString() {
        // The labels use the constructor's parameter spellings ("tpaOptionflowtype"), not the
        // field names.
        return "ParametrizedSearchEmployeeResponse(response=" + this.response + ", tpaOptionflowtype=" + this.tpaOptionFlowType + ", tpaOptionExtflowtype=" + this.tpaOptionExtFlowType + ")";
    }
}
