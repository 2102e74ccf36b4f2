package document

/**
 * Type of a downloaded tax form or statement, with the server's format flag as its code; the same
 * as [DocumentFormat].
 */
typealias DocumentType = DocumentFormat
