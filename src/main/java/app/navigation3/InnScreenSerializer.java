/*
 * Converts InnScreen to and from a structure with one nullable string element named comment. The
 * element is declared non-optional, so serialize always writes it, including when its value is
 * null. deserialize records whether the element appeared in bit 0 of a mask and gives that mask
 * and the value to the InnScreen constructor. The descriptor is built once in the static block and
 * shared by both directions.
 */
package app.navigation3;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class InnScreenSerializer implements GeneratedSerializer {

    public static final InnScreenSerializer INSTANCE = new InnScreenSerializer();
    private static final SerialDescriptor descriptor;

    public InnScreenSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // The string serializer is wrapped as nullable because comment can be null. The other
        // methods pass the plain StringSerializer to the nullable element calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        int fieldIndex = 0;
        String comment = null;
        // In sequential mode the comment is read at once and the mask becomes 1, even when the
        // decoded value is null.
        if (dec.decodeSequentially()) {
            fieldIndex |= 1;
            // decodeNullableSerializableElement lets a null in the input come back as null. It
            // does not fail the way a plain string read would.
            comment = (String) dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, comment);
        } else {
            boolean fieldReadingComplete = true;
            // The indexed loop reads comment on index 0 and stops on -1. If the element is absent,
            // the mask stays 0 and comment stays null.
            while (fieldReadingComplete) {
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case 0:
                        fieldIndex |= 1;
                        comment = (String) dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, comment);
                        break;
                    case -1:
                        fieldReadingComplete = false;
                        break;
                    default:
                        // Indices outside 0 and -1 go to throwUnknownField, and null is returned
                        // only if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
        }
        dec.endStructure(desc);
        return new InnScreen(fieldIndex, comment);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        InnScreen obj = (InnScreen) value;
        // getClass() throws NullPointerException for a null value before any output.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // A null comment is written as an explicit null, because the element is always emitted.
        enc.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj.comment);
        enc.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.InnScreen", INSTANCE, 1);
        // false makes comment required: the key must appear in the input even though its value may
        // be null.
        desc.addElement("comment", false);
        descriptor = desc;
    }
}
