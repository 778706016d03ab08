/*
 * Converts AddBoxReturnByDeliveryRequest to and from any kotlinx.serialization format through a
 * fixed six-element descriptor built once in the static block. The descriptor, the
 * childSerializers array and the element indices used in deserialize and serialize must all list
 * the elements in the same order: 0 transferBoxId, 1 dt, 2 prileRiaId, 3 officeId, 4 tare_type, 5
 * isHandjob. Decoding either reads the elements in sequence or loops over indices and sets one
 * presence bit per element. It then hands the bits and the values to the entity's constructor,
 * while encoding always writes all six.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddBoxReturnByDeliveryRequestSerializer implements GeneratedSerializer {
    /**
     * Single stateless instance that the descriptor below takes as its own serializer; because
     * this field comes first in the text, it is set before the static block runs.
     */
    public static final AddBoxReturnByDeliveryRequestSerializer INSTANCE = new AddBoxReturnByDeliveryRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Six is the element count, and each addElement call below takes the next index, so the
        // order of those calls defines the indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.AddBoxReturnByDeliveryRequest", AddBoxReturnByDeliveryRequestSerializer.INSTANCE, 6);
        // The false flag marks each element as not optional, so none has a default to fall back
        // on.
        pluginGeneratedSerialDescriptor.addElement("transferBoxId", false);
        pluginGeneratedSerialDescriptor.addElement("dt", false);
        pluginGeneratedSerialDescriptor.addElement("prileRiaId", false);
        pluginGeneratedSerialDescriptor.addElement("officeId", false);
        pluginGeneratedSerialDescriptor.addElement("tare_type", false);
        pluginGeneratedSerialDescriptor.addElement("isHandjob", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Types by index: longs at 0, 2 and 3, strings at 1 and 4, and a boolean at 5, none of
        // them nullable.
        final KSerializer longSerializer = LongSerializer.INSTANCE;
        final KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer,
                BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AddBoxReturnByDeliveryRequestSerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i;
        long transferBoxId;
        long prileRiaId;
        long officeId;
        String dateTime;
        String tareType;
        boolean isHandjob;
        final SerialDescriptor descriptor = AddBoxReturnByDeliveryRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(AddBoxReturnByDeliveryRequestSerializer.descriptor);
        // When the format promises every element in descriptor order, each is read once by index
        // and the mask is set to 63, that is 0b111111, one bit per element.
        if (beginStructure.decodeSequentially()) {
            transferBoxId = beginStructure.decodeLongElement(descriptor, 0);
            dateTime = beginStructure.decodeStringElement(descriptor, 1);
            prileRiaId = beginStructure.decodeLongElement(descriptor, 2);
            officeId = beginStructure.decodeLongElement(descriptor, 3);
            tareType = beginStructure.decodeStringElement(descriptor, 4);
            isHandjob = beginStructure.decodeBooleanElement(descriptor, 5);
            i = 63;
        }
        else {
            // Otherwise indices arrive in any order until -1 (DECODE_DONE); the locals start at 0,
            // false or null so each one has a value even if its element never appears.
            boolean decodeSequentially = true;
            i = 0;
            transferBoxId = 0L;
            prileRiaId = 0L;
            officeId = 0L;
            dateTime = null;
            tareType = null;
            isHandjob = false;
            while (decodeSequentially) {
                final int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        decodeSequentially = false;
                        continue;
                    }
                    case 0: {
                        transferBoxId = beginStructure.decodeLongElement(descriptor, 0);
                        // Bit n records that element n arrived; input holding only transferBoxId
                        // and officeId ends with i = 0x1 | 0x8 = 9.
                        i |= 0x1;
                        continue;
                    }
                    case 1: {
                        dateTime = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 0x2;
                        continue;
                    }
                    case 2: {
                        prileRiaId = beginStructure.decodeLongElement(descriptor, 2);
                        i |= 0x4;
                        continue;
                    }
                    case 3: {
                        officeId = beginStructure.decodeLongElement(descriptor, 3);
                        i |= 0x8;
                        continue;
                    }
                    case 4: {
                        tareType = beginStructure.decodeStringElement(descriptor, 4);
                        i |= 0x10;
                        continue;
                    }
                    case 5: {
                        isHandjob = beginStructure.decodeBooleanElement(descriptor, 5);
                        i |= 0x20;
                        continue;
                    }
                    default: {
                        // Any index outside 0..5 is reported through SerializationErrors; the
                        // return is reached only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // Closes the structure on both paths before the object is built, so the format can finish
        // its input.
        beginStructure.endStructure(descriptor);
        // Arguments follow the constructor's order, which puts both strings after all three longs
        // rather than in descriptor order.
        return new AddBoxReturnByDeliveryRequest(i, transferBoxId, prileRiaId, officeId, dateTime, tareType, isHandjob);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AddBoxReturnByDeliveryRequest addBoxReturnByDeliveryRequest = (AddBoxReturnByDeliveryRequest) value;
        // Throws NullPointerException at once if value is null, before any output is started.
        addBoxReturnByDeliveryRequest.getClass();
        SerialDescriptor descriptor = AddBoxReturnByDeliveryRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(AddBoxReturnByDeliveryRequestSerializer.descriptor);
        // There are no shouldEncodeElementDefault checks here because every element is required,
        // so all six are written in index order.
        beginStructure.encodeLongElement(descriptor, 0, addBoxReturnByDeliveryRequest.getTransferBoxId());
        beginStructure.encodeStringElement(descriptor, 1, addBoxReturnByDeliveryRequest.getDateTime());
        beginStructure.encodeLongElement(descriptor, 2, addBoxReturnByDeliveryRequest.getPrileRiaId());
        beginStructure.encodeLongElement(descriptor, 3, addBoxReturnByDeliveryRequest.getOfficeId());
        beginStructure.encodeStringElement(descriptor, 4, addBoxReturnByDeliveryRequest.getTareType());
        beginStructure.encodeBooleanElement(descriptor, 5, addBoxReturnByDeliveryRequest.isHandjob());
        beginStructure.endStructure(descriptor);
    }
}
