package di

import org.koin.core.scope.Scope

/** Builds one object from the definitions of a Koin [Scope]. */
interface ModuleProvider {
    fun provide(scope: Scope): Any
}
