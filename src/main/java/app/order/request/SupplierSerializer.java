/*
 * Converts Supplier to and from kotlinx.serialization formats as seven elements: address, id, inn,
 * managerName, name, phone and status. Unlike the request serializers here, every element is
 * marked required, the strings and the long id use primitive encode and decode calls, and status
 * at index 6 goes through a serializer taken lazily from Supplier.serializers. Decoding records
 * one bit per element read and hands the mask, with the values, to the Supplier constructor.
 * Encoding writes all seven elements every time.
 */
package app.order.request;

import kotlinx.serialization.UnknownFieldException;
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
import kotlin.Lazy;

public final class SupplierSerializer implements GeneratedSerializer {
    public static final SupplierSerializer INSTANCE = new SupplierSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The false flags make each element required in the descriptor, and the count 7 must match
        // these calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.Supplier", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("inn", false);
        pluginGeneratedSerialDescriptor.addElement("managerName", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("phone", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // lt.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only slot 6 of Supplier.serializers is read here; calling getValue creates that
        // serializer on first use.
        Lazy[] fieldSerializers = Supplier.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: address, id, inn, managerName, name, phone and
        // status.
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) fieldSerializers[6].getValue()};
    }

    @Override // gt.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] fieldSerializers = Supplier.serializers;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // readMore is an int used as a flag, and any nonzero value keeps the loop running.
        int readMore = 1;
        // bit mask of the elements that were read
        int seen = 0;
        RequestStatus2 status = null;
        String address = null;
        String inn = null;
        String managerName = null;
        String name = null;
        String phone = null;
        // id starts at 0, while the strings and status start at null. These starting values remain
        // if their element never appears, and the bit for that index stays clear.
        long id = 0;
        // Sequential decoding reads all seven elements in index order, so seen becomes 127, which
        // is 2^7 - 1.
        if (decodeSequentially) {
            address = beginStructure.decodeStringElement(serialDescriptor, 0);
            id = beginStructure.decodeLongElement(serialDescriptor, 1);
            inn = beginStructure.decodeStringElement(serialDescriptor, 2);
            managerName = beginStructure.decodeStringElement(serialDescriptor, 3);
            name = beginStructure.decodeStringElement(serialDescriptor, 4);
            phone = beginStructure.decodeStringElement(serialDescriptor, 5);
            // status is decoded with the lazily created serializer, and null is passed because
            // there is no earlier value.
            status = (RequestStatus2) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) fieldSerializers[6].getValue(), null);
            seen = 127;
        } else {
            while (readMore != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    // An index of -1 ends the loop, whatever elements have been read so far.
                    readMore = 0;
                } else {
                    switch (decodeElementIndex) {
                        case 0:
                            address = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // id uses decodeLongElement and sets bit 2; if id never appears, it
                            // stays 0.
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
                            // A repeated status key is decoded with the earlier value passed as
                            // the previous one.
                            status = (RequestStatus2) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) fieldSerializers[6].getValue(), status);
                            seen |= 64;
                            break;
                        default:
                            // Any index above 6 is not part of this descriptor and raises
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // For example, input with only address and id gives seen = 1 | 2 = 3, and the constructor
        // receives that mask together with null strings and a null status.
        return new Supplier(seen, address, id, inn, managerName, name, phone, status);
    }

    @Override // gt.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // gt.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Supplier supplier = (Supplier) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] fieldSerializers = Supplier.serializers;
        // Every element is written in index order 0 to 6, without any null or default check.
        beginStructure.encodeStringElement(serialDescriptor, 0, supplier.address);
        beginStructure.encodeLongElement(serialDescriptor, 1, supplier.id);
        beginStructure.encodeStringElement(serialDescriptor, 2, supplier.inn);
        beginStructure.encodeStringElement(serialDescriptor, 3, supplier.managerName);
        beginStructure.encodeStringElement(serialDescriptor, 4, supplier.name);
        beginStructure.encodeStringElement(serialDescriptor, 5, supplier.phone);
        // status uses the same lazily created serializer as decoding, so both directions agree on
        // its form.
        beginStructure.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) fieldSerializers[6].getValue(), supplier.status);
        beginStructure.endStructure(serialDescriptor);
    }
}
