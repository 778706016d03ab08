/*
 * Encodes and decodes PartnershipSuppliersResponse as a seven-element structure: five strings, a
 * long id and an OfferStatus. The OfferStatus serializer comes from the class's lazily created
 * $childSerializers array. All seven elements are required: deserialize gathers them into locals,
 * ORs one bit per element into a mask and passes mask and values to the response constructor.
 * serialize writes every element unconditionally in the same order. Indexes 0 to 6 in the switch,
 * the serializer array and the static descriptor must stay aligned.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PartnershipSuppliersResponseSerializer implements GeneratedSerializer {
    public static final PartnershipSuppliersResponseSerializer INSTANCE = new PartnershipSuppliersResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 6 of the lazy array is read here; the other slots are filled with fixed
        // primitive serializers.
        Lazy[] lazySerializers = PartnershipSuppliersResponse.$childSerializers;
        // Length 7 matches the descriptor's element count.
        KSerializer[] serializers = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = LongSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        // getValue() forces the lazy holder, creating the OfferStatus serializer on first use.
        serializers[6] = (KSerializer) lazySerializers[6].getValue();
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PartnershipSuppliersResponse.$childSerializers;
        // Bit i is set when element i is read; all seven present gives 127, binary 1111111.
        int seen = 0;
        OfferStatus status = null;
        String address = null;
        String inn = null;
        String managerName = null;
        String name = null;
        String phone = null;
        // Stays 0 if id is never read; only the mask tells a missing id apart from a real zero.
        long id = 0;
        if (beginStructure.decodeSequentially()) {
            address = beginStructure.decodeStringElement(serialDescriptor, 0);
            id = beginStructure.decodeLongElement(serialDescriptor, 1);
            inn = beginStructure.decodeStringElement(serialDescriptor, 2);
            managerName = beginStructure.decodeStringElement(serialDescriptor, 3);
            name = beginStructure.decodeStringElement(serialDescriptor, 4);
            phone = beginStructure.decodeStringElement(serialDescriptor, 5);
            status = (OfferStatus) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), null);
            // Sequential mode reads every element, so the mask is set to all seven bits at once.
            seen = 127;
        } else {
            boolean running = true;
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Example: input with only address and id yields seen = 1 | 2 = 3, leaving bits 4
                // through 64 clear for the constructor.
                switch (decodeElementIndex) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        address = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        id = beginStructure.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        inn = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        managerName = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        name = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        phone = beginStructure.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The status read so far is handed in, so a repeated status key is decoded
                        // against it.
                        status = (OfferStatus) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), status);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow descriptor order, with the mask first.
        return new PartnershipSuppliersResponse(seen, address, id, inn, managerName, name, phone, status);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PartnershipSuppliersResponse response = (PartnershipSuppliersResponse) obj;
        // A null response throws NullPointerException here, before encoding starts.
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PartnershipSuppliersResponse.$childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, response.address);
        beginStructure.encodeLongElement(serialDescriptor, 1, response.id);
        beginStructure.encodeStringElement(serialDescriptor, 2, response.inn);
        beginStructure.encodeStringElement(serialDescriptor, 3, response.managerName);
        beginStructure.encodeStringElement(serialDescriptor, 4, response.name);
        beginStructure.encodeStringElement(serialDescriptor, 5, response.phone);
        // The same lazy serializer is used for decoding and encoding status, so both directions
        // agree on its form.
        beginStructure.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), response.status);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Element count 7 must equal the number of addElement calls below, and their order fixes
        // each index; every element is registered with false, which marks it required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.PartnershipSuppliersResponse", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("inn", false);
        // The managerName field travels under the key manager_name.
        pluginGeneratedSerialDescriptor.addElement("manager_name", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("phone", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
