package app.callbacks

/**
 * What the web page asks to pick: one or several files of the given MIME types.
 */
data class FileChooserRequest(val multiple: Boolean, val mimeTypes: List<String>)
