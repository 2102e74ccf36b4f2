/*
 * Carries the file chooser's per-file and total size limits in megabytes, whether multiple files
 * may be picked, and the accepted types.
 */
package com.zenrador.fismobile.fragment.webview.params

data class FileChooserPayloadParams(
    val fixedSizeMb: Int,
    val totalFixedSizeMb: Int,
    val multiple: Boolean,
    val accept: List<String>
)
