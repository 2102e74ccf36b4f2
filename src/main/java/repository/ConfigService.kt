package repository

import app.service.ParametersProvider

/** The app's configuration as the side menu needs it: version and the participant's features. */
class ConfigService(private val parametersProvider: ParametersProvider) {

    val appVersion: String
        get() = parametersProvider.appVersion()

    val parameters: ParametersProvider.ParticipantParameters
        get() = parametersProvider.current()
}
