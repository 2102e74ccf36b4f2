/*
 * Pairs a file's name with its size as a Long.
 */
package com.zenrador.fismobile.fragment.webview.params

data class FileInfo(
    val fileName: String,
    val size: Long,
)
