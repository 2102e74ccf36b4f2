package com.zenrador.fismobile.fragment.profile

import androidx.navigation.NavOptions

/**
 * Navigation options that return to home: every destination above home is popped, home stays on
 * the back stack (the same as [HomeNavigationLambda]).
 */
object HomeOptions : (NavOptions.Builder) -> Any? {
    override fun invoke(options: NavOptions.Builder): Any? = HomeNavigationLambda.INSTANCE.invoke(options)
}
