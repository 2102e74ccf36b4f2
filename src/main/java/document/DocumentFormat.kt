package document

import file.FileType

/** Format of a downloaded document, with the server's format flag as its code; the same as [FileType]. */
typealias DocumentFormat = FileType
