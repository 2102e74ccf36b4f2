/*
 * Collects standalone helpers used across the app: creating a shareable image file Uri, measuring
 * UTF-8 size, tolerant string formatting, precondition checks, reading the size and name behind a
 * content Uri, expense responsibility arithmetic, bit-flag tests and passing a parent's hint to
 * the keyboard. Most functions stand alone. lenientFormat relies on lenientToString,
 * getNetResponsibility on getPatientResponsibility, and hasFlagEnum on hasFlag. Shared state lives
 * in top-level vars and in three lazily created singletons. Each singleton is built on first
 * access under a lock on its holder class and reused afterwards.
 */
package app.accountactivity.calc

import android.app.AppOpsManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.core.content.FileProvider
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse
import com.flexsave.fismobile.BuildConfig
import com.flexsave.fismobile.R
import app.definition.ViewModelContext
import app.text.lastFourCharacters
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import app.flags.FlagEnum
import app.accountactivity.details.FormatCursorImpl
import androidx.core.content.PermissionChecker
import app.wrapper.WrappedFrameworkObject
import app.threading.MainThreadHandler
import app.threading.MainThreadHandlerHolder
import app.threading.SharedInstanceA
import app.threading.SharedInstanceE

var cachedFlag: Boolean? = null
var appContext: Context? = null

/**
 * Builds a base name from a random UUID plus the current epoch milliseconds; createTempFile then
 * adds its own random suffix and the .jpg extension, so each call gets a new file. The directory
 * is created on demand, and a RuntimeException is thrown if mkdirs fails, separate from any
 * IOException from createTempFile. The Uri comes from the FileProvider whose authority is the
 * application id plus .provider; getUriForFile throws IllegalArgumentException if the file lies
 * outside that provider's configured paths.
 */
@Throws(IOException::class)
fun Application.createImageUri(): Uri {
    // Create an image file name
    val unixTime = System.currentTimeMillis()
    val imageFileName: String = "${UUID.randomUUID()}$unixTime"
    val fileDir = File(filesDir, "files")
    if (!fileDir.exists()) {
        if (!fileDir.mkdirs()) {
            throw RuntimeException("Unable to create file")
        }
    }
    // Create and return file Uri
    val file = File.createTempFile(imageFileName, ".jpg", fileDir)
    return FileProvider.getUriForFile(
        this,
        BuildConfig.APPLICATION_ID + ".provider",
        file
    )
}

/** Number of bytes this string takes when encoded as UTF-8. */
val String.utf8Length: Long
    get() {
        val length: Int = length
        require(length >= 0) { "endIndex < beginIndex: $length < 0" }
        require(length <= this.length) { "endIndex > string.length: $length > ${this.length}" }
        var rc = 0L
        var i = 0
        // Walks the UTF-16 units and adds the UTF-8 byte count of each: 1 below 0x80, 2 below
        // 0x800, 3 otherwise, and 4 for a high surrogate followed by a low surrogate. For example
        // "a€😀" gives 1 + 3 + 4 = 8.
        while (i < length) {
            val c: Char = this[i]
            if (c.code < 0x80) {
                rc++
            } else if (c in '\uD800'..'\uDFFF') {
                // Surrogate range: check for a high surrogate followed by a low surrogate
                val lid = if (i + 1 < length) this[i + 1] else 0.toChar()
                // A low surrogate fails this test and adds one byte. So does a high surrogate that
                // ends the string or is not followed by a low surrogate.
                if (!(this[i] <= Char.MAX_HIGH_SURROGATE && lid >= Char.MIN_LOW_SURROGATE && lid <= Char.MAX_LOW_SURROGATE)) {
                    // didn't find valid surrogate pair, counted as one byte
                    rc++
                } else {
                    // a valid surrogate pair takes four bytes in UTF-8
                    rc += 4
                    i++ // skip next surrogate character
                }
            } else {
                // not a surrogate: two or three bytes
                rc += if (c.code < 0x800) 2 else 3
            }
            i++
        }
        return rc
    }

/**
 * Replaces each `%s` in [format] with the matching argument; arguments left over are
 * appended in square brackets.
 */
fun lenientFormat(format: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val args = args as Array<Any?>

    // Convert the arguments to strings.
    for (i in args.indices) {
        // The argument array is overwritten in place with each value's string form, so a throwing
        // toString is handled once here and never while appending.
        args[i] = lenientToString(args[i])
    }
    val builder = StringBuilder(args.size * 16 + format.length)
    var templateStart = 0

    // Copy in the args
    var i = 0
    // Each pass consumes one %s and one argument, and the loop ends when either runs out. Surplus
    // %s markers stay in the output as literal text, so lenientFormat("%s=%s", "a") gives "a=%s".
    while (i < args.size) {
        val placeholderStart = format.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(format, templateStart, placeholderStart)
        builder.append(args[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(format, templateStart, format.length)

    // Add any extra arguments
    if (i < args.size) {
        // Leftover arguments are bracketed after the template, so lenientFormat("x %s", 1, 2)
        // gives "x 1 [2]".
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ").append(args[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Returns the string form of [o], or its class name and identity hash if toString() throws.
 */
private fun lenientToString(o: Any?): Any? {
    // A null argument becomes the text null rather than failing. Any Exception from toString is
    // logged at WARNING and replaced by a marker naming the class, the identity hash and the
    // exception type, so formatting never aborts.
    return if (o == null) "null" else try {
        o.toString()
    } catch (e: Exception) {
        // Log the failure and fall back to the class name and identity hash.
        val string = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
        Logger.getLogger("com.google.common.base.Strings").logp(
            Level.WARNING,
            "com.google.common.base.Strings",
            "lenientToString",
            "Exception during lenientFormat for $string",
            e
        )
        "<" + string + " threw " + e.javaClass.name + ">"
    }
}

/** Throws a NullPointerException if any of the first [size] elements is null */
fun checkElementsNotNull(size: Int, array: Array<out Any?>): Unit {
    // Checks indices 0 through size - 1, so a size of zero or less checks nothing. A size above
    // the array length ends in ArrayIndexOutOfBoundsException before the null test.
    for (i in 0..size - 1) {
        if (array.get(i) == null) {
            throw NullPointerException("at index $i")
        }
    }
}

/**
 * A null message becomes the text null in the exception, because toString is called on the
 * nullable value.
 */
fun checkArgumentWithMessage(message: String?, arg: Boolean): Unit {
    if (!arg) {
        throw IllegalArgumentException(message.toString())
    }
}

fun checkArgument(arg: Boolean) {
    if (!arg) {
        throw IllegalArgumentException()
    }
}

/**
 * Both limits are inclusive: with limits 1 and 12, 0 is rejected as too low and 13 as too high,
 * while 1 and 12 pass.
 */
fun checkElementIndexInRange(name: String?, value: Int, lowerLimit: Int, upperLimit: Int): Unit {
    if (value < lowerLimit) {
        throw IllegalArgumentException(
            java.lang.String.format(
                Locale.US,
                "%s is out of range of [%d, %d] (too low)",
                name,
                lowerLimit,
                upperLimit
            )
        )
    } else if (value > upperLimit) {
        throw IllegalArgumentException(
            java.lang.String.format(
                Locale.US,
                "%s is out of range of [%d, %d] (too high)",
                name,
                lowerLimit,
                upperLimit
            )
        )
    }
}

fun checkNonNegative(value: Int): Unit {
    if (value < 0) {
        throw IllegalArgumentException()
    }
}

fun checkNotNullWithMessage(value: Any?, message: String?): Unit {
    if (value == null) {
        throw NullPointerException(message.toString())
    }
}

/**
 * Uses this process's own pid and uid, so it reports whether this app holds the permission. The
 * result is PermissionChecker's PERMISSION_GRANTED or one of its denial codes.
 */
fun checkAppPermission(context: Context, permission: String): Int {
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    var packageName: String? = context.packageName
    // The runtime permission is checked first, then the matching app op, if any. -2
    // (PERMISSION_DENIED_APP_OP) means denied by the app op.
    return PermissionChecker.checkPermission(context, permission, pid, uid, packageName)
}

/**
 * Unlike the argument checks, the message is passed through unchanged, so a null message yields an
 * exception with no message.
 */
fun checkStateWithMessage(message: String?, arg: Boolean): Unit {
    if (!arg) {
        throw IllegalStateException(message)
    }
}

/**
 * Expects lower <= upper: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. If lower exceeds
 * upper, values below lower return lower and all others return upper.
 */
fun clamp(value: Int, lower: Int, upper: Int): Int {
    return if (value < lower) lower else if (value > upper) upper else value
}

fun formatCursor(formatCursor: FormatCursorImpl): WrappedFrameworkObject {
    return WrappedFrameworkObject(formatCursor)
}

/**
 * Produces the account name, a space, then the masked account-number string resource filled with
 * the last four characters of the number.
 */
fun BankAccount.formatBankAccount(context: Context): String {
    return "$bankAccountName " + context.getString(
        R.string.online_repayment_account_number_mask,
        lastFourCharacters(bankAccountNumber)
    )
}

/**
 * Double-checked locking: the unsynchronized test skips the lock once the instance exists. The
 * second test inside the lock keeps two racing threads from each creating one.
 */
val sharedInstanceA: SharedInstanceA?
    get() {
        if (SharedInstanceA.instance == null) {
            synchronized(SharedInstanceA::class.java) {
                if (SharedInstanceA.instance == null) {
                    SharedInstanceA.instance = SharedInstanceA()
                }
            }
        }
        return SharedInstanceA.instance
    }

/**
 * Returns the size of the content behind this uri, or -1 if it can't be determined.
 *
 * @return the size of the file
 */
fun Uri.getContentSize(contentResolver: ContentResolver): Long {
    // Opening the descriptor gives the byte length directly. A missing file or a null descriptor
    // yields -1, and AssetFileDescriptor also reports -1 when its length is unknown.
    var size = try {
        contentResolver.openAssetFileDescriptor(this, "r")?.use {
            return@use it.length
        } ?: -1L
    } catch (e: FileNotFoundException) {
        null
    } ?: -1L
    if (size != -1L) return@getContentSize size
    // The column query is attempted only for content scheme Uris; any other Uri keeps -1.
    if (scheme?.startsWith(ContentResolver.SCHEME_CONTENT) != true) return@getContentSize size
    return@getContentSize contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)
        ?.use { cursor ->
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (sizeIndex == -1) {
                return@use -1L
            }
            // The result of moveToFirst is ignored. On an empty cursor getLong fails, and
            // runCatching maps that failure to -1.
            cursor.moveToFirst()
            runCatching { cursor.getLong(sizeIndex) }.getOrDefault(-1L)
        } ?: -1L
}

fun Uri.getDisplayNameFromUri(contentResolver: ContentResolver): String {
    var displayName: String? = null
    // Only content Uris are queried for OpenableColumns.DISPLAY_NAME. A missing row or column
    // leaves the name null.
    if (scheme == "content") {
        val cursor = contentResolver.query(this, null, null, null, null)
        displayName = cursor.use {
            if (it != null && it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (columnIndex >= 0) it.getString(columnIndex) else null
            } else {
                null
            }
        }
    }
    // The fallback takes the last path segment, so /storage/pictures/bill.jpg gives bill.jpg. A
    // Uri with no path yields receipt.
    if (displayName == null) {
        displayName = path ?: "receipt"
        val cut = displayName.lastIndexOf('/')
        if (cut != -1) {
            displayName = displayName.substring(cut + 1)
        }
    }
    return displayName
}

/**
 * True when SMS-only is set and a mobile number or phone is present. False when SMS-only is set
 * without either number. Otherwise true only if hasContactInfo is false.
 */
val SearchEmployeeResponse.isOtpViaSmsOnly: Boolean
    get() {
        if (empeOtpViaSMSOnly) {
            if (!mobileNumber.isNullOrBlank() || !phone.isNullOrBlank()) return true
        }
        return if (empeOtpViaSMSOnly || hasContactInfo) false else true
    }

/**
 * For originCde 57, the itemized shares are summed, falling back to totalResponsibilityAmount when
 * that sum is not positive. Otherwise the base is the first positive of totalResponsibilityAmount,
 * allowedAmount and providerChargedAmount, less coveredAmount: total 0, allowed 120 and covered 80
 * give 40.
 */
private fun getPatientResponsibility(model: ExpenseDetails): Double {
    if (model.originCde == 57) {
        return (model.coPayAmt + model.coinsAmt + model.deductibleAmt + model.aboveRcAmount +
            model.rbbExcessAmount + model.notCoveredAmount)
            .takeIf { it > 0.0 }
            ?: model.totalResponsibilityAmount
    }
    val providerChargedAmount = model.totalResponsibilityAmount
        .takeIf { it > 0.0 }
        ?: model.allowedAmount
            .takeIf { it > 0.0 }
        ?: model.providerChargedAmount

    return providerChargedAmount - model.coveredAmount
}

/**
 * Other origins use a positive totalResponsibilityAmount as is, without subtracting coveredAmount.
 * Only when it is not positive does getPatientResponsibility run.
 */
fun ExpenseDetails.getNetResponsibility(): Double {
    val responsibility = if (originCde == 57) {
        getPatientResponsibility(this)
    } else if (totalResponsibilityAmount > 0.0) {
        totalResponsibilityAmount
    } else {
        getPatientResponsibility(this)
    }

    val benefit = benefitAmount

    // OOP amount
    val oop = outOfPocketAmount
    // Example: total 0, allowed 100, covered 70, out-of-pocket 5 and benefit 10 give 30 - 5 - 10 =
    // 15. The result can go negative.
    return responsibility - oop - benefit
}

/**
 * True only when every bit of flag is set in this value: 6.hasFlag(2) is true, 6.hasFlag(3) is
 * false, and a flag of 0 always matches. Both sides go through toLong, so fractional values lose
 * their fraction first.
 */
fun Number.hasFlag(flag: Number): Boolean {
    val long = this.toLong()
    return (long and flag.toLong()) == flag.toLong()
}

fun Number.hasFlagEnum(flag: FlagEnum): Boolean {
    return this.hasFlag(flag.flag)
}

/**
 * Built with the same double-checked locking as sharedInstanceA, locking on SharedInstanceE's
 * class object.
 */
val sharedInstanceE: SharedInstanceE?
    get() {
        if (SharedInstanceE.instance == null) {
            synchronized(SharedInstanceE::class.java) {
                if (SharedInstanceE.instance == null) {
                    SharedInstanceE.instance = SharedInstanceE()
                }
            }
        }
        return SharedInstanceE.instance
    }

fun Any.ensureNotBlank(message: String) {
    // No-op.
}

fun Any.ensureValid(message: String) {
    // No-op.
}

/**
 * Lazily wraps a Handler bound to the main Looper, created under the holder's class lock, so work
 * posted through it runs on the UI thread.
 */
val mainThreadHandler: MainThreadHandler?
    get() {
        if (MainThreadHandlerHolder.instance == null) {
            synchronized(MainThreadHandlerHolder::class.java) {
                if (MainThreadHandlerHolder.instance == null) {
                    MainThreadHandlerHolder.instance =
                        MainThreadHandler(Handler(Looper.getMainLooper()))
                }
            }
        }
        return MainThreadHandlerHolder.instance
    }

/**
 * Merges two strings such that their characters alternate, starting with "this".
 *
 * If this.length - that.length is not 0 or 1, an IllegalArgumentException is thrown
 *
 * If that is an empty string, this is returned
 *
 * @param that String
 */
fun String.interleave(that: String): String {
    if (this.length - that.length > 1 || this.length - that.length < 0) {
        throw IllegalArgumentException("Invalid input received")
    }
    val thatOriginal = that

    val string = StringBuilder(this.length + that.length)
    // Appends each character of this, followed by the character of that at the same index while
    // one exists: "abc".interleave("xy") gives "axbyc".
    this.forEachIndexed { i, c ->
        string.append(c)
        if (thatOriginal.length > i)
            string.append(thatOriginal[i])
    }
    return string.toString()
}

/**
 * Returns early when there is no input connection or a hint is already set. Otherwise it climbs
 * the parent chain and copies the hint of the nearest WithHint ancestor. The walk ends at the
 * first parent that is not a View.
 */
fun attachHintText(view: View, outAttrs: EditorInfo, inputConnection: InputConnection?) {
    if (inputConnection == null || outAttrs.hintText != null)
        return
    var ancestorView: View? = view.parent as? View
    while (ancestorView != null) {
        if (ancestorView is WithHint) {
            outAttrs.hintText = ancestorView.hint
            return
        }
        ancestorView = ancestorView.parent as? View
    }
}

/**
 * Stores the isViewModel marker in the context's attribute data map, replacing any earlier value
 * under that key.
 */
internal fun ViewModelContext.markViewModel() {
    attributes.data["isViewModel"] = true
}
