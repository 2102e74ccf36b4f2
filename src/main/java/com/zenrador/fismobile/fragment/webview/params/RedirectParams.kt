/*
 * Carries an optional redirect target and an optional account id.
 */
package com.zenrador.fismobile.fragment.webview.params

data class RedirectParams(
    val to: String?,
    val accountId: Long?
)
