package base

/**
 * Receipt file picker; see [ReceiptPickerContract] for what [mode] selects.
 */
class ImagePickerContract(mode: Int) : ReceiptPickerContract(mode)
