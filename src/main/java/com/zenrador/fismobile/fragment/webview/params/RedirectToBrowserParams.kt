/*
 * Wraps a Base64-encoded URL. Each read of url decodes it again with Base64.DEFAULT and builds a
 * UTF-8 string from the bytes.
 */
package com.zenrador.fismobile.fragment.webview.params

import android.util.Base64

data class RedirectToBrowserParams(val Base64Url: String) {
    val url: String
        get() = String(
            Base64.decode(Base64Url, Base64.DEFAULT),
            charset(
                Charsets.UTF_8.displayName()
            )
        )
}
