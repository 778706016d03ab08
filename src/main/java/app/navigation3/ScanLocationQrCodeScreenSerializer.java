/*
 * Converts a four-field route, made of an office item, a long id, a boolean flag and a nullable
 * long route id, to and from kotlinx encoded form. Decoding reads elements either in fixed order
 * or by index, building a presence mask that goes to the route's mask-taking constructor together
 * with the values read; encoding always writes all four elements, nulls included.
 */
package app.navigation3;

import errors.SerializationErrors;
import app.items.DeliveryViewItem;
import app.items.DeliveryViewItemSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScanLocationQrCodeScreenSerializer implements GeneratedSerializer {

    public static final ScanLocationQrCodeScreenSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        ScanLocationQrCodeScreenSerializer serializerVar = new ScanLocationQrCodeScreenSerializer();
        instance = serializerVar;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScanLocationQrCodeScreen", serializerVar, 4);
        // All four elements are declared non-optional.
        descriptor2.addElement("officeLocal", false);
        descriptor2.addElement("prileRiaId", false);
        descriptor2.addElement("isAvia", false);
        descriptor2.addElement("routeId", false);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order is office item, long, boolean, nullable long; only the last accepts null.
        return new KSerializer[]{DeliveryViewItemSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        DeliveryViewItem officeLocal;
        long prileRiaId;
        boolean isAvia;
        Long routeId;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Starts at 0 and gains one bit per element index read, bit k for index k.
        int bitMask = 0;
        if (beginStructure.decodeSequentially()) {
            officeLocal = (DeliveryViewItem) beginStructure.decodeSerializableElement(descriptor2, 0, DeliveryViewItemSerializer.INSTANCE, null);
            prileRiaId = beginStructure.decodeLongElement(descriptor2, 1);
            isAvia = beginStructure.decodeBooleanElement(descriptor2, 2);
            routeId = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, null);
            // 15 is binary 1111, marking all four elements present.
            bitMask = 15;
        } else {
            // Fallbacks for elements the input never supplies: null, 0 and false, which the
            // constructor receives along with a mask lacking those bits.
            isAvia = false;
            Long routeId2 = null;
            long prileRiaId2 = 0;
            DeliveryViewItem officeLocal2 = null;
            boolean decodeElementIndex = true;
            while (decodeElementIndex) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decodeElementIndex = false;
                } else if (index == 0) {
                    // The previous value is passed in, so a repeated index decodes with the
                    // earlier value as its starting point.
                    officeLocal2 = (DeliveryViewItem) beginStructure.decodeSerializableElement(descriptor2, 0, DeliveryViewItemSerializer.INSTANCE, officeLocal2);
                    bitMask |= 1;
                } else if (index == 1) {
                    prileRiaId2 = beginStructure.decodeLongElement(descriptor2, 1);
                    bitMask |= 2;
                } else if (index == 2) {
                    isAvia = beginStructure.decodeBooleanElement(descriptor2, 2);
                    bitMask |= 4;
                } else if (index != 3) {
                    // Any index other than -1 through 3 goes to throwUnknownIndex and the method
                    // stops.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                } else {
                    routeId2 = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, routeId2);
                    bitMask |= 8;
                }
            }
            officeLocal = officeLocal2;
            prileRiaId = prileRiaId2;
            // Example: input lacking isAvia yields mask 1 | 2 | 8 = 11, so bit 2 is clear and
            // isAvia is false.
            routeId = routeId2;
        }
        beginStructure.endStructure(descriptor2);
        return new ScanLocationQrCodeScreen(bitMask, officeLocal, prileRiaId, isAvia, routeId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScanLocationQrCodeScreen self = (ScanLocationQrCodeScreen) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // No element is skipped here; a null routeId is written explicitly through the nullable
        // long serializer.
        output.encodeSerializableElement(serialDesc, 0, DeliveryViewItemSerializer.INSTANCE, self.officeLocal);
        output.encodeLongElement(serialDesc, 1, self.prileRiaId);
        output.encodeBooleanElement(serialDesc, 2, self.isAvia);
        output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.routeId);
        output.endStructure(serialDesc);
    }
}
