package carrier

import insurance.InsuranceProviderViewModel

/** The insurance-carrier flow state as the carrier screens name it. */
typealias CarrierViewModel = InsuranceProviderViewModel
