package logging

import android.util.Log

/**
 * The app's log. Messages go to the Android log under the simple class name of their source (or
 * "App"); [logger] hands out the structured event log the network layer writes its timings to.
 */
object Logger {
    const val DEFAULT_TAG = "App"

    /** The log tag for [source]: its simple class name, or the text itself for a String. */
    @JvmStatic
    fun tagOf(source: Any?): String = when (source) {
        null -> DEFAULT_TAG
        is String -> source
        else -> source.javaClass.simpleName.ifEmpty { DEFAULT_TAG }
    }.take(MAX_TAG_LENGTH)

    @JvmStatic
    fun debug(source: Any?, message: String) {
        Log.d(tagOf(source), message)
    }

    @JvmStatic
    fun info(source: Any?, message: String) {
        Log.i(tagOf(source), message)
    }

    @JvmStatic
    fun warning(source: Any?, message: String) {
        Log.w(tagOf(source), message)
    }

    @JvmStatic
    fun error(source: Any?, message: String) {
        Log.e(tagOf(source), message)
    }

    @JvmStatic
    fun logError(source: Any?, message: String) {
        error(source, message)
    }

    /** The structured event log. */
    @JvmStatic
    fun logger(): EventLogger = EventLogger

    private const val MAX_TAG_LENGTH = 23

    /**
     * Structured log events: `newEvent().add("NAME").build()` starts an event, and each
     * `event.add(key).value(text)` writes one field of it to the log and keeps it in the event.
     */
    object EventLogger {
        private const val TAG = "Events"

        fun newEvent(): Builder = Builder()

        /** Collects the names of a new event. */
        class Builder internal constructor() {
            private val names = ArrayList<String>()

            fun add(name: String): Builder {
                names.add(name)
                return this
            }

            fun build(): Event = Event(names.joinToString("."))
        }

        /** One event: its name and the fields written to it so far. */
        class Event internal constructor(val name: String) {
            private val fieldValues = LinkedHashMap<String, String>()

            /** The fields written so far, in order. */
            val fields: Map<String, String>
                get() = synchronized(fieldValues) { LinkedHashMap(fieldValues) }

            /** Starts the field [key]; its [Field.value] writes it. */
            fun add(key: String): Field = Field(this, key)

            internal fun write(key: String, value: String) {
                synchronized(fieldValues) { fieldValues[key] = value }
                Log.i(TAG, "$name $key=$value")
            }
        }

        /** A field of an [Event] waiting for its value. */
        class Field internal constructor(private val event: Event, private val key: String) {
            fun value(value: String): Event {
                event.write(key, value)
                return event
            }
        }
    }
}
