/*
 * Streams Java values as JSON through android.util.JsonWriter. It serves both as the context that
 * encoders write named fields into and as the context for bare values. writeValue picks the output
 * by type, in this order: null, Number, arrays, Collection, Map, a registered object encoder, a
 * registered value encoder, enum, and finally the fallback encoder. Encoders call back into addX
 * and addObject, and addObject recurses through writeField into writeValue, so nested objects are
 * written depth first. The encoder maps are held by reference as given.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import app.encoding.DataEncoder;
import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderContext;
import app.encoding.TypedEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

public final class JsonValueWriter implements ObjectEncoderContext,
                                              ValueEncoderContext {
    /**
     * Set true in the constructor; checkActive reports a failure through Logger2 only when it is
     * false.
     */
    public final boolean isActive;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final TypedEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(
            Writer reader,
            HashMap objectEncoders,
            HashMap valueEncoders,
            ObjectEncoder fallbackEncoder,
            boolean ignoreNullValues) {
        this.isActive = true;
        // The Writer argument is the output sink that JsonWriter writes to.
        this.writer = new JsonWriter(reader);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value)
            throws IOException {
        checkActive();
        // A name must precede each value inside an open JSON object, so the field adders are only
        // valid while an encoder runs between beginObject and endObject.
        writer.name(field.name);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext addDouble(FieldDescriptor field, double value)
            throws IOException {
        checkActive();
        writer.name(field.name);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override public ObjectEncoderContext addInt(FieldDescriptor descriptor, int value)
            throws IOException {
        checkActive();
        writer.name(descriptor.name);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override public ObjectEncoderContext addLong(FieldDescriptor field, long value)
            throws IOException {
        checkActive();
        writer.name(field.name);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext addObject(FieldDescriptor field, Object value)
            throws IOException {
        // Unlike the primitive adders, this routes through writeField, so null values follow the
        // ignoreNullValues rule.
        writeField(value, field.name);
        return this;
    }

    @Override
    public ValueEncoderContext addString(String value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext addBoolean(boolean value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    /**
     * Lookups use the exact runtime class, so a subclass of a registered type skips both maps and
     * falls through to the enum check or the fallback. The Number check comes first, so encoders
     * registered for Number classes are never reached here.
     */
    public JsonValueWriter writeValue(Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return this;
        }
        if (o instanceof Number) {
            // A way to let Number types convert themselves to JSON string.
            writer.value((Number) o);
            return this;
        }

        Class<?> objClass = o.getClass();
        if (objClass.isArray()) {
            // A byte array becomes a single Base64 string with NO_WRAP, so it has no line breaks;
            // for example, {1, 2, 3} is written as "AQID".
            if (o instanceof byte[]) {
                checkActive();
                writer.value(Base64.encodeToString((byte[]) o, Base64.NO_WRAP));
            } else {
                writer.beginArray();
                if (o instanceof int[]) {
                    for (int e : (int[]) o) {
                        writer.value(e);
                    }
                } else if (o instanceof long[]) {
                    for (long e : (long[]) o) {
                        checkActive();
                        writer.value(e);
                    }
                } else if (o instanceof double[]) {
                    for (double e : (double[]) o) {
                        writer.value(e);
                    }
                } else if (o instanceof boolean[]) {
                    for (boolean b : (boolean[]) o) {
                        writer.value(b);
                    }
                } else if (o instanceof Number[]) {
                    for (Number n : (Number[]) o) {
                        writeValue(n);
                    }
                } else if (o instanceof float[]) {
                    for (float e : (float[]) o) {
                        writer.value(e);
                    }
                } else if (o instanceof short[]) {
                    for (short e : (short[]) o) {
                        writer.value(e);
                    }
                } else if (o instanceof char[]) {
                    for (char e : (char[]) o) {
                        writer.value(String.valueOf(e));
                    }
                } else {
                    // Any other array is a reference array such as String[], and each element
                    // recurses.
                    for (Object object : (Object[]) o) {
                        writeValue(object);
                    }
                }
                writer.endArray();
            }
            return this;
        }
        if (o instanceof Collection) {
            writer.beginArray();
            for (Object object : (Collection) o) {
                writeValue(object);
            }
            writer.endArray();
            return this;
        }

        if (o instanceof Map) {
            writer.beginObject();
            // Only String keys are accepted; any other key fails the cast and is rethrown as
            // EncodingException naming the key and its class. Entries written before that key stay
            // in the output.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                Object key = entry.getKey();
                try {
                    final String key2 = (String) key;
                    writeField(entry.getValue(), key2);
                } catch (ClassCastException ex) {
                    throw new EncodingException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()),
                            ex);
                }
            }
            writer.endObject();
            return this;
        }

        final TypedEncoder objectEncoder =
                (TypedEncoder) objectEncoders.get(o.getClass());
        // The object encoder is wrapped in beginObject and endObject, and it fills in the fields
        // through the addX callbacks.
        if (objectEncoder != null) {
            writer.beginObject();
            objectEncoder.encode(o, this);
            writer.endObject();
            return this;
        }

        final DataEncoder valueEncoder =
                (DataEncoder) valueEncoders.get(o.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(o, this);
            return this;
        }

        // An enum that implements NumberedEnum is written as its number; any other enum is written
        // as its constant name, for example "RED".
        if (o instanceof Enum) {
            if (o instanceof NumberedEnum) {
                int id = ((NumberedEnum) o).getNumber();
                checkActive();
                writer.value(id);
                return this;
            }
            String name = ((Enum<?>) o).name();
            checkActive();
            writer.value(name);
            return this;
        }

        // With the default fallback, this call throws EncodingException naming the class.
        writer.beginObject();
        fallbackEncoder.encode(o, this);
        writer.endObject();
        return this;
    }

    public void checkActive() {
        if (!isActive) {
            Logger2.fail(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * When ignoreNullValues is set, a null value drops the whole field, name included. Otherwise
     * the field "x" with a null value is written as "x":null.
     */
    public JsonValueWriter writeField(Object obj, String name) throws IOException {
        if (ignoreNullValues) {
            if (obj != null) {
                checkActive();
                writer.name(name);
                writeValue(obj);
            }
            return this;
        }

        checkActive();
        writer.name(name);
        if (obj == null) {
            writer.nullValue();
            return this;
        }

        writeValue(obj);
        return this;
    }

}
