/*
 * Encodes and decodes ZentaDorRefStoreModel through kotlinx.serialization with one static INSTANCE
 * and a four-element descriptor holding cardId, providerWire, providerName and availability.
 * providerWire is always written. cardId and providerName are written when non-null, and
 * availability when it differs from ProviderAvailability.UNSPECIFIED, or in each case when l
 * returns true for that index. The serializer for availability comes from slot 3 of the static
 * ZentaDorRefStoreModel.serializers Lazy array. deserialize records each element it reads as a
 * mask bit and passes the mask with the values to the constructor.
 */
package azs.store;

import app.zentador.ProviderAvailability;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ZentaDorRefStoreModelSerializer implements GeneratedSerializer {
    public static final ZentaDorRefStoreModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ZentaDorRefStoreModelSerializer zentaDorRefStoreModelSerializer = new ZentaDorRefStoreModelSerializer();
        INSTANCE = zentaDorRefStoreModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.azs.data.store.ZentaDorRefStoreModel",
                zentaDorRefStoreModelSerializer,
                4);
        // Indices 0 to 3 follow this order and must match the array positions and index checks
        // below; providerWire alone is required.
        pluginGeneratedSerialDescriptor.addElement("cardId", true);
        pluginGeneratedSerialDescriptor.addElement("providerWire", false);
        pluginGeneratedSerialDescriptor.addElement("providerName", true);
        pluginGeneratedSerialDescriptor.addElement("availability", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 3 of the Lazy array is read, and getValue resolves it on first use; the other
        // three positions hold string serializers.
        Lazy[] lazyArr = ZentaDorRefStoreModel.serializers;
        StringSerializer stringSerializer = StringSerializer.a;
        return new KSerializer[]{
                BuiltinSerializersKt.Q(stringSerializer),
                stringSerializer,
                BuiltinSerializersKt.Q(stringSerializer),
                (KSerializer) lazyArr[3].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.s(serialDescriptor);
        Lazy[] lazyArr = ZentaDorRefStoreModel.serializers;
        String cardId = null;
        ProviderAvailability availability;
        String providerName;
        // Bits 0 to 3 map to cardId, providerWire, providerName and availability; input with only
        // providerWire and availability ends at 2 | 8 = 10.
        int mask;
        String providerWire;
        if (structure.b1()) {
            // Sequential decoding: every element comes in declaration order
            StringSerializer stringSerializer = StringSerializer.a;
            cardId = (String) structure.U(serialDescriptor, 0, stringSerializer, null);
            providerWire = structure.x1(serialDescriptor, 1);
            providerName = (String) structure.U(serialDescriptor, 2, stringSerializer, null);
            // availability goes through O with the serializer from the Lazy array, while the
            // string elements go through U or x1.
            availability = (ProviderAvailability) structure.O(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            // 15 is binary 1111: all four elements count as read.
            mask = 15;
        } else {
            boolean reading = true;
            mask = 0;
            providerWire = null;
            providerName = null;
            availability = null;
            while (reading) {
                // -1 ends the loop; indices above 3 go to throwUnknownField, and the method
                // returns null if that call returns.
                int index = structure.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                SerializationErrors.throwUnknownField(index);
                                return null;
                            }
                            // The previous availability is passed back in, just as the other
                            // elements pass their previous values.
                            availability = (ProviderAvailability) structure.O(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), availability);
                            mask |= 8;
                            continue;
                        }
                        providerName = (String) structure.U(serialDescriptor, 2, StringSerializer.a, providerName);
                        mask |= 4;
                        continue;
                    }
                    providerWire = structure.x1(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                }
                cardId = (String) structure.U(serialDescriptor, 0, StringSerializer.a, cardId);
                mask |= 1;
            }
        }
        structure.w(serialDescriptor);
        // The constructor gets the mask first, then the four values in descriptor order.
        return new ZentaDorRefStoreModel(mask, cardId, providerWire, providerName, availability);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ZentaDorRefStoreModel model = (ZentaDorRefStoreModel) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.s(serialDescriptor);
        Lazy[] lazyArr = ZentaDorRefStoreModel.serializers;
        // l is checked for index 0 before the fields are read; together with cardId being
        // non-null, it decides whether cardId is written.
        boolean encodeDefault = structure.l(serialDescriptor, 0);
        String cardId = model.cardId;
        if (encodeDefault || cardId != null) {
            structure.i(serialDescriptor, 0, StringSerializer.a, cardId);
        }
        String providerWire = model.providerWire;
        ProviderAvailability providerAvailability = model.availability;
        String providerName = model.providerName;
        // providerWire is written every time, matching its required flag.
        structure.encodeStringElement(serialDescriptor, 1, providerWire);
        if (structure.l(serialDescriptor, 2) || providerName != null) {
            structure.i(serialDescriptor, 2, StringSerializer.a, providerName);
        }
        // availability is skipped when it equals UNSPECIFIED rather than when it is null, so a
        // null availability with l false is still written.
        if (structure.l(serialDescriptor, 3) || providerAvailability != ProviderAvailability.UNSPECIFIED) {
            structure.k(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), providerAvailability);
        }
        structure.w(serialDescriptor);
    }
}
