/*
 * Converts OffersByDriverCancelScreenState routes to and from kotlinx.serialization structures
 * with two elements: a required long supplierId and an optional, nullable Long partnershipId. The
 * static block creates INSTANCE and the descriptor that both directions index into. Deserialize
 * collects the values and a presence mask, then hands all three to the
 * OffersByDriverCancelScreenState constructor. Serialize writes supplierId and leaves out a null
 * partnershipId unless the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OffersByDriverCancelScreenStateSerializer implements GeneratedSerializer {
    public static final OffersByDriverCancelScreenStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OffersByDriverCancelScreenStateSerializer obj = new OffersByDriverCancelScreenStateSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.OffersByDriverCancelScreenState", obj, 2);
        pluginGeneratedSerialDescriptor.addElement("supplierId", false);
        // true marks partnershipId as optional in the descriptor; supplierId, marked false, is
        // required.
        pluginGeneratedSerialDescriptor.addElement("partnershipId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The nullable wrapper lets element 1 carry null, matching the Long field.
        return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean sequential = decodeBeginStructure.decodeSequentially();
        Long l = null;
        long j;
        int i;
        if (sequential) {
            // In sequential mode both values are read straight in index order, with no index
            // checks.
            j = decodeBeginStructure.decodeLongElement(serialDescriptor, 0);
            l = (Long) decodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            // Both fields are present
            i = 3;
        } else {
            // These are the values kept if an element never arrives: supplierId stays 0 and
            // partnershipId stays null, each with its mask bit left clear.
            j = 0L;
            boolean z = true;
            i = 0;
            while (z) {
                int index = decodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    // Index 0 reads supplierId and sets bit 1, index 1 reads partnershipId and
                    // sets bit 2, and -1 ends the loop.
                    if (index != 0) {
                        if (index != 1) {
                            // Unknown indexes go to SerializationErrors.throwUnknownField, and
                            // null is returned if that call returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        l = (Long) decodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, l);
                        i |= 2;
                    } else {
                        j = decodeBeginStructure.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
        }
        decodeBeginStructure.endStructure(serialDescriptor);
        // Example: input containing only partnershipId gives mask 2 and supplierId 0, so bit 1 of
        // the mask is clear to mark the missing supplierId.
        return new OffersByDriverCancelScreenState(i, j, l);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OffersByDriverCancelScreenState offersByDriverCancelScreenState = (OffersByDriverCancelScreenState) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        long j = offersByDriverCancelScreenState.supplierId;
        Long l = offersByDriverCancelScreenState.partnershipId;
        beginStructure.encodeLongElement(serialDescriptor, 0, j);
        // shouldEncodeElementDefault asks the format whether default values are written; when it
        // says no, a null partnershipId is skipped.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || l != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, l);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
