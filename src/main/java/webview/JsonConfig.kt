package webview

import com.squareup.moshi.Moshi
import com.zenrador.fismobile.api.util.MOSHI

/** JSON of the messages the embedded pages send through the JavaScript interface. */
object JsonConfig {
    /** The API layer's Moshi: Kotlin parameter classes are read through moshi-kotlin. */
    val moshi: Moshi = MOSHI
}
