package analytics

/** Which account details screen an account-details event opens. */
enum class DetailsType(val label: String) {
    HSA_DETAILS("HSA details"),
    FSA_DETAILS("FSA details")
}
