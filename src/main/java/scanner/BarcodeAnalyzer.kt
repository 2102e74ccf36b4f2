package scanner

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.callbacks2.CallbackDispatcher
import barcodes.ScannedBarcode
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment

/**
 * Reads product barcodes (EAN-13 and UPC-A) from the camera frames of the eligibility scanner and
 * hands what it finds to the fragment's barcode handler (CallbackDispatcher, kind 15) on the main
 * thread. Rows across the middle of the frame's luminance plane are read, in both directions so
 * an upside-down code is read too; a code counts only when its check digit is right.
 */
class BarcodeAnalyzer(private val fragment: CheckEligibilityFragment) : ImageAnalysis.Analyzer {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun analyze(image: ImageProxy) {
        val codes = try {
            read(image)
        } finally {
            image.close()
        }
        if (codes.isNotEmpty()) {
            mainHandler.post { CallbackDispatcher(15, fragment).onSuccess(codes) }
        }
    }

    private fun read(image: ImageProxy): List<ScannedBarcode> {
        val plane = image.planes.firstOrNull() ?: return emptyList()
        val buffer = plane.buffer
        val width = image.width
        val height = image.height
        val row = IntArray(width)
        // Rows from the middle outwards: the user centres the code.
        for (offset in ROW_OFFSETS) {
            val y = height / 2 + offset * height / 20
            if (y < 0 || y >= height) continue
            val start = y * plane.rowStride
            for (x in 0 until width) {
                row[x] = buffer.get(start + x * plane.pixelStride).toInt() and 0xFF
            }
            val digits = decodeRow(row) ?: decodeRow(row.reversedArray()) ?: continue
            // An EAN-13 code starting with 0 is a UPC-A code (its 12 digits).
            val barcode = if (digits.startsWith("0")) {
                ScannedBarcode("UPC_A", ScannedBarcode.Data(digits.substring(1)))
            } else {
                ScannedBarcode("EAN_13", ScannedBarcode.Data(digits))
            }
            return listOf(barcode)
        }
        return emptyList()
    }

    companion object {
        private val ROW_OFFSETS = intArrayOf(0, -1, 1, -2, 2, -3, 3)

        /** Widths (in modules) of the bars and spaces of each digit, left-hand odd parity (L). */
        private val L_PATTERNS = arrayOf(
            intArrayOf(3, 2, 1, 1), intArrayOf(2, 2, 2, 1), intArrayOf(2, 1, 2, 2), intArrayOf(1, 4, 1, 1),
            intArrayOf(1, 1, 3, 2), intArrayOf(1, 2, 3, 1), intArrayOf(1, 1, 1, 4), intArrayOf(1, 3, 1, 2),
            intArrayOf(1, 2, 1, 3), intArrayOf(3, 1, 1, 2)
        )

        /** Even parity (G) patterns: the L patterns reversed. R patterns have the L widths. */
        private val G_PATTERNS = Array(10) { L_PATTERNS[it].reversedArray() }

        /** Parity of the six left digits (bit set = G) for each first digit. */
        private val FIRST_DIGIT_PARITY = intArrayOf(0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A)

        /** The 13 digits of the EAN-13 code in [row] (luminance values), null when none is read. */
        fun decodeRow(row: IntArray): String? {
            val runs = runs(row) ?: return null
            // runs[i] alternates light/dark starting with dark at index 0 of each candidate.
            var i = 0
            while (i + 59 <= runs.size) {
                decodeAt(runs, i)?.let { return it }
                i += 2
            }
            return null
        }

        /** Widths of the alternating dark and light runs of [row], starting with the first dark one. */
        private fun runs(row: IntArray): IntArray? {
            if (row.isEmpty()) return null
            val min = row.minOrNull() ?: return null
            val max = row.maxOrNull() ?: return null
            if (max - min < 40) return null
            val threshold = (min + max) / 2
            val widths = ArrayList<Int>()
            var x = 0
            while (x < row.size && row[x] >= threshold) x++
            var dark = true
            var count = 0
            while (x < row.size) {
                val isDark = row[x] < threshold
                if (isDark == dark) {
                    count++
                } else {
                    widths.add(count)
                    count = 1
                    dark = isDark
                }
                x++
            }
            if (count > 0) widths.add(count)
            return widths.toIntArray()
        }

        /**
         * Reads an EAN-13 code whose start guard is at runs[start]: guard (3 runs), 6 digits of 4 runs,
         * middle guard (5 runs), 6 digits, end guard (3 runs) = 59 runs.
         */
        private fun decodeAt(runs: IntArray, start: Int): String? {
            val module = (runs[start] + runs[start + 1] + runs[start + 2]) / 3f
            if (module < 1f) return null
            // The start guard is three runs of one module each.
            for (k in 0 until 3) if (runs[start + k] > module * 1.6f) return null
            val digits = StringBuilder()
            var parity = 0
            var p = start + 3
            for (d in 0 until 6) {
                val (digit, isG) = matchDigit(runs, p, allowG = true) ?: return null
                digits.append(digit)
                if (isG) parity = parity or (1 shl (5 - d))
                p += 4
            }
            p += 5 // middle guard
            for (d in 0 until 6) {
                val (digit, _) = matchDigit(runs, p, allowG = false) ?: return null
                digits.append(digit)
                p += 4
            }
            val first = FIRST_DIGIT_PARITY.indexOf(parity)
            if (first < 0) return null
            val code = "$first$digits"
            return if (checksumOk(code)) code else null
        }

        /** The digit whose pattern is nearest to the 4 runs at runs[p], and whether it is a G pattern. */
        private fun matchDigit(runs: IntArray, p: Int, allowG: Boolean): Pair<Int, Boolean>? {
            if (p + 4 > runs.size) return null
            val total = runs[p] + runs[p + 1] + runs[p + 2] + runs[p + 3]
            if (total == 0) return null
            val unit = total / 7f
            var best = -1
            var bestIsG = false
            var bestError = Float.MAX_VALUE
            val sets = if (allowG) listOf(L_PATTERNS to false, G_PATTERNS to true) else listOf(L_PATTERNS to false)
            for ((patterns, isG) in sets) {
                for (digit in 0..9) {
                    var error = 0f
                    for (k in 0 until 4) error += Math.abs(runs[p + k] / unit - patterns[digit][k])
                    if (error < bestError) {
                        bestError = error
                        best = digit
                        bestIsG = isG
                    }
                }
            }
            return if (best >= 0 && bestError < 1.5f) best to bestIsG else null
        }

        /** EAN-13 check: odd positions weigh 1, even positions 3, the sum ends in 0. */
        fun checksumOk(code: String): Boolean {
            if (code.length != 13 || code.any { !it.isDigit() }) return false
            var sum = 0
            for (i in 0 until 13) sum += (code[i] - '0') * if (i % 2 == 0) 1 else 3
            return sum % 10 == 0
        }
    }
}
