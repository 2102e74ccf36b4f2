package base

/**
 * Receipt file picker; see [ReceiptPickerContract] for what [mode] selects.
 */
class DocumentPickerContract(mode: Int) : ReceiptPickerContract(mode)
