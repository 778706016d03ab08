/*
 * Converts GetViolationsWithFinesByShipmentResponse to and from an eleven-element structure
 * covering price, open and close times, route, vehicles, trip id, status, comment, violations,
 * freelancer and decision time. Every element is nullable and optional. route and freelancer go
 * through ViolationNamedEntitySerializer. The vehicles and violations lists take their serializers
 * from lazily built entries in the response class's childSerializers array, which all three
 * methods share. deserialize collects a presence mask for the constructor; serialize skips null
 * elements unless the format asks for defaults.
 */
package app.pelrarel.response;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class GetViolationsWithFinesByShipmentSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block so the descriptor is built with a non-null serializer
     * reference; static fields initialise in textual order.
     */
    public static final GetViolationsWithFinesByShipmentSerializer INSTANCE = new GetViolationsWithFinesByShipmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse", INSTANCE, 11);
        // The eleven addElement calls fix indices 0 (total_price) through 10 (dt_decision). The
        // count 11 above, the childSerializers slots, the switch cases and the serialize calls all
        // rely on this order, and true marks each element optional.
        pluginGeneratedSerialDescriptor.addElement("total_price", true);
        pluginGeneratedSerialDescriptor.addElement("open_dt", true);
        pluginGeneratedSerialDescriptor.addElement("close_dt", true);
        pluginGeneratedSerialDescriptor.addElement("route", true);
        pluginGeneratedSerialDescriptor.addElement("vehicles", true);
        pluginGeneratedSerialDescriptor.addElement("trip_id", true);
        pluginGeneratedSerialDescriptor.addElement("violations_shipments_status", true);
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        pluginGeneratedSerialDescriptor.addElement("violations", true);
        pluginGeneratedSerialDescriptor.addElement("freelancer", true);
        pluginGeneratedSerialDescriptor.addElement("dt_decision", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entries 4 and 8 of the response's Lazy array are read; getValue() builds each list
        // serializer on first access and returns the same one afterwards.
        final Lazy[] childSerializers = GetViolationsWithFinesByShipmentResponse.childSerializers;
        final KSerializer nullable = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot i must describe element i: Double for 0, String for 1, 2, 6, 7 and 10, named entity
        // for 3 and 9, Int for 5, and the lazy list serializers for 4 and 8, each wrapped as
        // nullable.
        return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ViolationNamedEntitySerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[4].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[8].getValue()), BuiltinSerializersKt.getNullable(ViolationNamedEntitySerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = GetViolationsWithFinesByShipmentSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Fetched once per call so both decode paths can resolve the vehicles and violations list
        // serializers at indices 4 and 8.
        final Lazy[] childSerializers = GetViolationsWithFinesByShipmentResponse.childSerializers;
        final boolean decodeSequentially = beginStructure.decodeSequentially();
        // totalPrice alone is initialised at declaration; every other field is set in whichever
        // branch runs, so both branches must assign all of them.
        Double totalPrice = null;
        List violations;
        NamedEntity freelancer;
        List vehicles;
        String comment;
        String violationsShipmentsStatus;
        Integer tripId;
        NamedEntity route;
        String closeDt;
        String dtDecision;
        // bit mask of the elements present in the input
        int n;
        String openDt;
        // With sequential decoding all eleven elements are read in index order and n becomes 2047,
        // binary 111 1111 1111, meaning bits 0 through 10 are set.
        if (decodeSequentially) {
            totalPrice = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, null);
            final StringSerializer instance = StringSerializer.INSTANCE;
            openDt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, instance, null);
            closeDt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, instance, null);
            route = (NamedEntity) beginStructure.decodeNullableSerializableElement(descriptor, 3, ViolationNamedEntitySerializer.INSTANCE, null);
            // The vehicles list is decoded with whatever serializer slot 4 of the Lazy array
            // yields, cast to DeserializationStrategy for this call.
            vehicles = (List) beginStructure.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), null);
            tripId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, null);
            violationsShipmentsStatus = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, instance, null);
            comment = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, instance, null);
            violations = (List) beginStructure.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), null);
            freelancer = (NamedEntity) beginStructure.decodeNullableSerializableElement(descriptor, 9, ViolationNamedEntitySerializer.INSTANCE, null);
            dtDecision = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10, instance, null);
            n = 2047;
        }
        else {
            // Keyed decoding starts with every field null and n at 0; b ends the loop once the
            // decoder reports no more elements.
            boolean b = true;
            n = 0;
            openDt = null;
            closeDt = null;
            dtDecision = null;
            freelancer = null;
            violations = null;
            violationsShipmentsStatus = null;
            tripId = null;
            comment = null;
            vehicles = null;
            route = null;
            while (b) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    // -1 is the decoder's end-of-structure marker; continue re-tests b and leaves
                    // the loop.
                    case -1: {
                        b = false;
                        continue;
                    }
                    case 0: {
                        // Each case reads its element with the current field as previous value, so
                        // a key seen twice keeps the later value, and sets bit 1 << index; for
                        // example total_price, route and comment give n = 0x1 | 0x8 | 0x80 = 137.
                        totalPrice = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, totalPrice);
                        n |= 0x1;
                        break;
                    }
                    case 1: {
                        openDt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, openDt);
                        n |= 0x2;
                        break;
                    }
                    case 2: {
                        closeDt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, closeDt);
                        n |= 0x4;
                        break;
                    }
                    case 3: {
                        route = (NamedEntity) beginStructure.decodeNullableSerializableElement(descriptor, 3, ViolationNamedEntitySerializer.INSTANCE, route);
                        n |= 0x8;
                        break;
                    }
                    case 4: {
                        // Index 4 uses the lazily resolved list serializer from slot 4; the
                        // element type of the list is decided by the response class, not here.
                        vehicles = (List) beginStructure.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), vehicles);
                        n |= 0x10;
                        break;
                    }
                    case 5: {
                        tripId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, tripId);
                        n |= 0x20;
                        break;
                    }
                    case 6: {
                        violationsShipmentsStatus = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, violationsShipmentsStatus);
                        n |= 0x40;
                        break;
                    }
                    case 7: {
                        comment = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, comment);
                        n |= 0x80;
                        break;
                    }
                    case 8: {
                        // violations uses the list serializer from slot 8, and 0x100 is 1 << 8.
                        violations = (List) beginStructure.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), violations);
                        n |= 0x100;
                        break;
                    }
                    case 9: {
                        freelancer = (NamedEntity) beginStructure.decodeNullableSerializableElement(descriptor, 9, ViolationNamedEntitySerializer.INSTANCE, freelancer);
                        n |= 0x200;
                        break;
                    }
                    case 10: {
                        // dt_decision is the highest index, so its bit 0x400 is the top bit of the
                        // 2047 mask used on the sequential path.
                        dtDecision = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, dtDecision);
                        n |= 0x400;
                        break;
                    }
                    // Indices outside 0–10 go to SerializationErrors.throwUnknownField, leaving
                    // without endStructure or a result object.
                    default: {
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                    }
                }
            }
        }
        // endStructure is reached only after the loop ends normally or after the sequential reads,
        // pairing with beginStructure above.
        beginStructure.endStructure(descriptor);
        // Arguments follow element order 0 to 10, preceded by the mask, so adding an element means
        // updating the descriptor, both decode paths, this call and serialize together.
        return new GetViolationsWithFinesByShipmentResponse(n, totalPrice, openDt, closeDt, route, vehicles, tripId, violationsShipmentsStatus, comment, violations, freelancer, dtDecision);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final GetViolationsWithFinesByShipmentResponse getViolationsWithFinesByShipmentResponse = (GetViolationsWithFinesByShipmentResponse)o;
        // The cast and getClass() make a wrong type or a null argument fail with an exception
        // before the structure is opened.
        getViolationsWithFinesByShipmentResponse.getClass();
        final String dtDecision = getViolationsWithFinesByShipmentResponse.dtDecision;
        final NamedEntity freelancer = getViolationsWithFinesByShipmentResponse.freelancer;
        final List violations = getViolationsWithFinesByShipmentResponse.violations;
        final String comment = getViolationsWithFinesByShipmentResponse.comment;
        final String violationsShipmentsStatus = getViolationsWithFinesByShipmentResponse.violationsShipmentsStatus;
        final Integer tripId = getViolationsWithFinesByShipmentResponse.tripId;
        final List vehicles = getViolationsWithFinesByShipmentResponse.vehicles;
        final NamedEntity route = getViolationsWithFinesByShipmentResponse.route;
        final String closeDt = getViolationsWithFinesByShipmentResponse.closeDt;
        final String openDt = getViolationsWithFinesByShipmentResponse.openDt;
        final Double totalPrice = getViolationsWithFinesByShipmentResponse.totalPrice;
        final SerialDescriptor descriptor = GetViolationsWithFinesByShipmentSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The same Lazy array supplies the list serializers for indices 4 and 8 when writing, so
        // encoding and decoding use the same list serializers.
        final Lazy[] childSerializers = GetViolationsWithFinesByShipmentResponse.childSerializers;
        // Each element is written when non-null or when the format wants defaults; with defaults
        // off, a response whose only non-null field is tripId produces just the trip_id key.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || totalPrice != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, totalPrice);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || openDt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, openDt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || closeDt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, closeDt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || route != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, ViolationNamedEntitySerializer.INSTANCE, route);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || vehicles != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy)childSerializers[4].getValue(), vehicles);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || tripId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, tripId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || violationsShipmentsStatus != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, violationsShipmentsStatus);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || comment != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, comment);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || violations != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy)childSerializers[8].getValue(), violations);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || freelancer != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, ViolationNamedEntitySerializer.INSTANCE, freelancer);
        }
        // Elements are written in index order 0 to 10, the same order the sequential decode path
        // reads them in.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || dtDecision != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, dtDecision);
        }
        // Closes the structure even when every element was skipped, producing an empty structure
        // for an all-null response.
        beginStructure.endStructure(descriptor);
    }
}
