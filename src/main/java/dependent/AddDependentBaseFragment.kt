package dependent

/** Base of the "add dependent" details screens; the same as [AddDependentFragment]. */
typealias AddDependentBaseFragment = AddDependentFragment
