package callbacks

import base.ReceiptPickerContract

/**
 * Receipt file picker; [mode] 0 accepts images and PDF documents, any other mode images only.
 */
class PickFileContract(mode: Int) : ReceiptPickerContract(mode)
