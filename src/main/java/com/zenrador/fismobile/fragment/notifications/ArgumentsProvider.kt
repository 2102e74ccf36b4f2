/*
 * Supplies a fragment's argument bundle on demand, throwing IllegalStateException when none are
 * set.
 */
package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
