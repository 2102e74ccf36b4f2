package barcodes

/** A barcode found in a camera frame: its format (such as "EAN_13") and what it encodes. */
class ScannedBarcode(val format: String, val data: Data) {

    /** What a barcode encodes. */
    class Data(private val value: String?) {
        /** The encoded text as read, null when nothing could be read. */
        fun rawValue(): String? = value
    }
}
