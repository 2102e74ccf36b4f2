package app.common

import com.google.gson.Gson

/** The JSON converter single stored preference values are written and read with: the prefs' Gson. */
@JvmField
val converter: Gson = GSON
