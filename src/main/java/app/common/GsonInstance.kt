@file:JvmName("GsonInstance")

package app.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The Gson the stored preferences (saved users, user settings, credentials) are written and read with. */
@JvmField
val GSON: Gson = GsonBuilder().create()
