package insurance

/** The insurance-carrier flow state as the success screen names it. */
typealias InsuranceViewModel = InsuranceProviderViewModel
