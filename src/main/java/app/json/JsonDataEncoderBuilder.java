/*
 * Collects per-class encoders for JSON output: objectEncoders write a class as a JSON object, and
 * valueEncoders write it as a bare value. The constructor seeds value encoders for String, Boolean
 * and Date. Each put removes the class from the other map, so the class ends up only in the map
 * written last.
 */
package app.json;

import app.encoding.TypedEncoder;

import config.EncoderRegistry;

import java.util.Date;
import java.util.HashMap;

public final class JsonDataEncoderBuilder implements EncoderRegistry {
    public static final ObjectEncoder DEFAULT_OBJECT_ENCODER = new ObjectEncoder(0);
    public static final PrimitiveValueEncoder STRING_ENCODER = new PrimitiveValueEncoder(0);
    public static final PrimitiveValueEncoder BOOLEAN_ENCODER = new PrimitiveValueEncoder(1);

    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public final HashMap objectEncoders = new HashMap();

    public final HashMap valueEncoders = new HashMap();

    /**
     * The fallback is ObjectEncoder variant 0, which throws EncodingException for any type with no
     * encoder.
     */
    public final ObjectEncoder fallbackEncoder = DEFAULT_OBJECT_ENCODER;

    public boolean ignoreNullValues = false;

    public JsonDataEncoderBuilder() {
        valueEncoders.put(String.class, STRING_ENCODER);
        // writeValue consults objectEncoders before valueEncoders, so a leftover object entry
        // would shadow the value encoder.
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @Override
    public EncoderRegistry register(Class clazz, TypedEncoder objectEncoder) {
        objectEncoders.put(clazz, objectEncoder);
        valueEncoders.remove(clazz);
        // Returns this so registrations can be chained.
        return this;
    }
}
