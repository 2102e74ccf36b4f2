package base

/**
 * Receipt file picker; see [ReceiptPickerContract] for what [mode] selects.
 */
class PickImageContract(mode: Int) : ReceiptPickerContract(mode)
