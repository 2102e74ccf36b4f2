package com.zenrador.fismobile.api.util;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Field-by-field JSON adapters for the API's model classes, Kotlin classes included (Moshi's own
 * reflective adapter refuses those without kotlin-reflect). An object is created with its no-arg
 * constructor when it has one, so Kotlin defaults hold for absent fields; otherwise it is
 * allocated bare and only the fields found in the JSON are set. Nulls are not written.
 */
public final class ReflectiveJsonAdapterFactory implements JsonAdapter.Factory {

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) {
            return null;
        }
        if (!(type instanceof Class) && !(type instanceof ParameterizedType)) {
            return null;
        }
        Class<?> raw = Types.getRawType(type);
        if (raw.isInterface() || raw.isEnum() || raw.isArray() || raw.isPrimitive()
                || Modifier.isAbstract(raw.getModifiers()) || raw.isAnonymousClass() || raw.isLocalClass()
                || isPlatformType(raw) || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)) {
            return null;
        }
        if (raw.getEnclosingClass() != null && !Modifier.isStatic(raw.getModifiers())) {
            return null;
        }
        Map<String, FieldBinding> bindings = new LinkedHashMap<>();
        for (Class<?> c = raw; c != null && c != Object.class && !isPlatformType(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().indexOf('$') >= 0) {
                    continue;
                }
                Json json = field.getAnnotation(Json.class);
                if (json != null && json.ignore()) {
                    continue;
                }
                String name = json != null && !Json.UNSET_NAME.equals(json.name()) ? json.name() : field.getName();
                if (bindings.containsKey(name)) {
                    continue;
                }
                field.setAccessible(true);
                bindings.put(name, new FieldBinding(field, moshi.adapter(field.getGenericType())));
            }
        }
        return new ReflectiveAdapter<>(raw, bindings).nullSafe();
    }

    private static boolean isPlatformType(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("kotlin.")
                || name.startsWith("android.") || name.startsWith("androidx.");
    }

    private static final class FieldBinding {
        final Field field;
        final JsonAdapter<Object> adapter;

        FieldBinding(Field field, JsonAdapter<Object> adapter) {
            this.field = field;
            this.adapter = adapter;
        }
    }

    private static final class ReflectiveAdapter<T> extends JsonAdapter<T> {
        private final Class<T> type;
        private final Map<String, FieldBinding> bindings;

        @SuppressWarnings("unchecked")
        ReflectiveAdapter(Class<?> type, Map<String, FieldBinding> bindings) {
            this.type = (Class<T>) type;
            this.bindings = bindings;
        }

        @Override
        public T fromJson(JsonReader reader) throws IOException {
            T instance = newInstance(type);
            reader.beginObject();
            while (reader.hasNext()) {
                FieldBinding binding = bindings.get(reader.nextName());
                if (binding == null) {
                    reader.skipValue();
                    continue;
                }
                Object value = binding.adapter.fromJson(reader);
                // A JSON null leaves a primitive at its default.
                if (value == null && binding.field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    binding.field.set(instance, value);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
            reader.endObject();
            return instance;
        }

        @Override
        public void toJson(JsonWriter writer, T value) throws IOException {
            writer.beginObject();
            for (Map.Entry<String, FieldBinding> entry : bindings.entrySet()) {
                Object fieldValue;
                try {
                    fieldValue = entry.getValue().field.get(value);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
                if (fieldValue == null) {
                    continue;
                }
                writer.name(entry.getKey());
                entry.getValue().adapter.toJson(writer, fieldValue);
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            return "ReflectiveJsonAdapter(" + type.getName() + ")";
        }
    }

    /** Uses the no-arg constructor if there is one, else allocates without running any. */
    @SuppressWarnings("unchecked")
    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException ignored) {
            // falls through to allocation
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create " + type.getName(), e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create " + type.getName(), e.getCause());
        }
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            return (T) allocateInstance.invoke(unsafe, type);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot allocate " + type.getName(), e);
        }
    }
}
