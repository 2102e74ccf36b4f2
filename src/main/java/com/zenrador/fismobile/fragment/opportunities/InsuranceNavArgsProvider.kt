/*
 * Supplies the fragment's arguments for navigation args parsing, and throws IllegalStateException
 * if the fragment was created without arguments.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle

class InsuranceNavArgsProvider(private val fragment: InsuranceProviderFragment) :
        () -> Bundle {
        override fun invoke() = fragment.arguments
                .takeIf {
                    it != null
                } ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
