package app.parameters

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Turns navigation arguments into the Koin parameters a view model definition is built with,
 * in the order the definition reads them.
 */
object AccountMapper {

    /** The values as given, in order. */
    fun buildArguments(vararg values: Any?): DefinitionParameters = parametersOf(*values)

    /** One account's data as the single parameter. */
    fun toParameters(accountData: Any?): DefinitionParameters = parametersOf(accountData)

    /** The account id that owns the view model's store, as the single parameter. */
    fun createStoreOwner(accountId: Any?): DefinitionParameters = parametersOf(accountId)
}
