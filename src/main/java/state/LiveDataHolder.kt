package state

import app.service.ParametersProvider
import app.service.SecureStorage

/**
 * Scoped holder of the app parameters and the secure store, shared by the view models of one
 * scope.
 */
class LiveDataHolder(
    val parametersProvider: ParametersProvider,
    val secureStorage: SecureStorage,
)
