/*
 * Acts as an object encoder whose behaviour is chosen by the variant number. The builder's
 * fallback uses variant 0, so any class without a registered encoder ends in an EncodingException.
 * Variant 1 writes a Map.Entry's key and value through addObject, so each one goes through the
 * writer's null handling and recursive encoding.
 */
package app.json;

import app.encoding.EncodingException;
import app.encoding.ObjectEncoderContext;
import app.encoding.TypedEncoder;

import proto.MapFields;

import java.io.IOException;
import java.util.Map;

// Variant 1 encodes map entries as key/value fields; any other variant rejects the object.
public final class ObjectEncoder implements TypedEncoder {
    public final int variant;

    public ObjectEncoder(int variant) {
        this.variant = variant;
    }

    @Override public void encode(Object o, Object objectEncoderContext) throws IOException {
        switch (variant) {
            case 0:
                // getCanonicalName returns null for anonymous and local classes, and the message
                // then ends in "null".
                throw new EncodingException(
                        "Couldn't find encoder for type " + o.getClass().getCanonicalName());
            case 1: {
                // Variant 1 requires o to be a Map.Entry; any other object throws
                // ClassCastException.
                Map.Entry entry = (Map.Entry) o;
                ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
                context.addObject(MapFields.KEY, entry.getKey());
                context.addObject(MapFields.VALUE, entry.getValue());
                return;
            }
            default:
                throw new EncodingException(
                        "Couldn't find encoder for type " + o.getClass().getCanonicalName());
        }
    }
}
