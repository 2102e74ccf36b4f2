package com.zenrador.fismobile.fragment.opportunities

/** The direct-deposit dialog's button handler (edit the withdrawal account, or go home). */
typealias FragmentCallback = listeners.FragmentCallback
