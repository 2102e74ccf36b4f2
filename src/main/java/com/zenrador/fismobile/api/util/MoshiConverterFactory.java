package com.zenrador.fismobile.api.util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter that reads response bodies and writes request bodies as JSON with Moshi.
 * Lenient parsing is used, since some endpoints return JSON wrapped in quotes or with loose syntax.
 */
public final class MoshiConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");

    private final Moshi moshi;

    private MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static MoshiConverterFactory create(Moshi moshi) {
        return new MoshiConverterFactory(moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final JsonAdapter<?> adapter = moshi.adapter(type).lenient();
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    BufferedSource source = value.source();
                    // A leading byte order mark would make the reader fail on the first token.
                    if (source.rangeEquals(0, UTF8_BOM)) {
                        source.skip(UTF8_BOM.size());
                    }
                    // An empty body (for example 200 with no content) is read as null.
                    if (source.exhausted()) {
                        return null;
                    }
                    return adapter.fromJson(JsonReader.of(source));
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        final JsonAdapter<Object> adapter = moshi.adapter(type);
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                JsonWriter writer = JsonWriter.of(buffer);
                adapter.toJson(writer, value);
                return RequestBody.create(buffer.readByteString(), JSON);
            }
        };
    }
}
