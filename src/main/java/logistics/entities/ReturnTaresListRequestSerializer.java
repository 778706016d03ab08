/*
 * Converts ReturnTaresListRequest to and from a structure of three required elements: a long, a
 * list of office ids, and another long. The list serializer is taken lazily from slot 1 of the
 * entity's childSerializers array, and the two longs use LongSerializer directly. The static
 * descriptor fixes the indexes and is shared by all methods. deserialize collects the values plus
 * a bit mask of the keys it met and passes both to the entity constructor. serialize writes
 * prileRiaId, srcOfficeIds and routeCarId unconditionally in index order.
 */
package logistics.entities;

import errors.SerializationErrors;
import java.util.List;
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

public final class ReturnTaresListRequestSerializer implements GeneratedSerializer {

    public static final ReturnTaresListRequestSerializer instance = new ReturnTaresListRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the three addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.ReturnTaresListRequest", instance, 3);
        // Element order sets the indexes: prileria 0, office ids 1, route car 2.
        pluginGeneratedSerialDescriptor.addElement("prileria_id", false);
        // false on every element marks all three keys required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("src_office_ids", false);
        pluginGeneratedSerialDescriptor.addElement("route_car_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ReturnTaresListRequest.childSerializers;
        // Only slot 1 comes from the lazy array; slots 0 and 2 are primitive longs with a fixed
        // serializer.
        return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ReturnTaresListRequest.childSerializers;
        List officeIds = null;
        long routeCarId;
        int mask;
        long prileRiaId;
        if (composite.decodeSequentially()) {
            prileRiaId = composite.decodeLongElement(descriptor2, 0);
            officeIds = (List) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            routeCarId = composite.decodeLongElement(descriptor2, 2);
            // All three indexes were read in sequential mode, so the mask is 1 + 2 + 4 = 7.
            mask = 7;
        } else {
            boolean reading = true;
            // A long whose key never appears keeps 0L, and the list keeps null; the mask passed on
            // is the only record of that absence.
            routeCarId = 0L;
            mask = 0;
            prileRiaId = 0L;
            while (reading) {
                // -1 ends the loop; keys may come in any order, and each one ORs in its own bit.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    prileRiaId = composite.decodeLongElement(descriptor2, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The list decoded so far is passed as previousValue when "src_office_ids"
                    // repeats.
                    officeIds = (List) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), officeIds);
                    mask |= 2;
                } else if (index != 2) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    routeCarId = composite.decodeLongElement(descriptor2, 2);
                    // Example: input missing "route_car_id" ends with mask 1 | 2 = 3 and
                    // routeCarId still 0.
                    mask |= 4;
                }
            }
        }
        composite.endStructure(descriptor2);
        // The mask leads the argument list, and the values follow in index order.
        return new ReturnTaresListRequest(mask, prileRiaId, officeIds, routeCarId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReturnTaresListRequest self = (ReturnTaresListRequest) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ReturnTaresListRequest.childSerializers;
        composite.encodeLongElement(descriptor2, 0, self.prileRiaId);
        // The list goes through encodeSerializableElement, the non-null form, so srcOfficeIds is
        // written with the list serializer and no null check.
        composite.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) lazyArr[1].getValue(), self.srcOfficeIds);
        composite.encodeLongElement(descriptor2, 2, self.routeCarId);
        composite.endStructure(descriptor2);
    }
}
