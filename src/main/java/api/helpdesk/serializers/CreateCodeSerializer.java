/*
 * Converts CreateCode values to and from a structure with two required elements: message, a string
 * at index 0, and ticketID, a long at index 1. The static block builds one shared instance and its
 * descriptor once, and getDescriptor and childSerializers expose that layout. serialize and
 * deserialize both use the same indices. Decoding records which elements arrived in a bitmask and
 * throws if either one is absent, so a CreateCode is never built from partial input.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateCodeSerializer implements GeneratedSerializer {
    /**
     * The single instance, created in the static block. The provider class hands it out, so every
     * caller shares one descriptor.
     */
    public static final CreateCodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateCodeSerializer createCodeSerializer = new CreateCodeSerializer();
        INSTANCE = createCodeSerializer;
        // The element count 2 must match the number of addElement calls below. The false flag
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.CreateCode", createCodeSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("ticketID", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array order must follow the element indices: StringSerializer for message at 0, then
        // LongSerializer for ticketID at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        long j;
        int i2;
        String str;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // When the format promises that elements come in declared order with none missing, both
        // are read directly and the mask is set to 3, meaning bits 1 and 2 are both set.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
            str = decodeStringElement;
            j = beginStructure.decodeLongElement(descriptor2, 1);
            i2 = 3;
        } else {
            boolean z = true;
            long j2 = 0;
            int i3 = 0;
            String str2 = null;
            // Otherwise elements may come in any order. Each index read sets its own bit, so
            // message then ticketID gives 1 | 2 = 3, and -1 from decodeElementIndex means decoding
            // is done and ends the loop.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        j2 = beginStructure.decodeLongElement(descriptor2, 1);
                        i3 |= 2;
                    } else {
                        // Any index other than 0, 1 or -1 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            j = j2;
            i2 = i3;
            str = str2;
        }
        beginStructure.endStructure(descriptor2);
        // Worked case: input carrying only message leaves i2 = 1, and 1 & 3 = 1, which is not 3.
        // The library then throws a missing-field exception for ticketID instead of building an
        // object with j still at 0.
        if ((i2 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor2);
        }
        // The constructor argument order is message, ticketID, matching the element order.
        return new CreateCode(str, j);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast assumes value is a CreateCode; any other type fails with ClassCastException.
        CreateCode createCode = (CreateCode) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Elements are written in index order, which matches the descriptor and the sequential
        // decode path.
        beginStructure.encodeStringElement(descriptor2, 0, createCode.getMessage());
        beginStructure.encodeLongElement(descriptor2, 1, createCode.getTicketID());
        beginStructure.endStructure(descriptor2);
    }
}
