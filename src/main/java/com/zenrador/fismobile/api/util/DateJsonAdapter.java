/*
 * Converts dates between JSON and java.util.Date: reading accepts null, epoch milliseconds or a
 * string tried against the patterns in order, and writing always emits the second pattern.
 */
package com.zenrador.fismobile.api.util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and writes java.util.Date as the API does: "yyyy-MM-dd'T'HH:mm:ss" when written; read
 * also from a plain "yyyy-MM-dd", "MM/dd/yyyy" or epoch milliseconds.
 */
public final class DateJsonAdapter extends JsonAdapter<Date> {
    /**
     * Order matters because parse(String) needs only a prefix of the text to match, so the longer
     * timestamp patterns come before the date-only ones; "2021-03-04T10:15:30" fails the first
     * pattern for lack of milliseconds and matches the second.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "MM/dd/yyyy"
    };

    @Override
    public Date fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        if (reader.peek() == JsonReader.Token.NUMBER) {
            return new Date(reader.nextLong());
        }
        String text = reader.nextString();
        if (text.isEmpty()) {
            return null;
        }
        for (String pattern : PATTERNS) {
            // A new formatter is built per pattern and per call because SimpleDateFormat is not
            // thread-safe; it parses in the default time zone, and non-lenient mode rejects values
            // such as month 13.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // tries the next pattern
            }
        }
        throw new JsonDataException("Unparseable date \"" + text + "\" at " + reader.getPath());
    }

    @Override
    public void toJson(JsonWriter writer, Date value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(new SimpleDateFormat(PATTERNS[1], Locale.US).format(value));
        }
    }
}
