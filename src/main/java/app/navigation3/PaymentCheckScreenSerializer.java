/*
 * Converts a payment-check route with two strings, a TextTranslations status and a boolean flag to
 * and from a four-element structure. The status serializer comes lazily from
 * PaymentCheckScreen.lazySerializers at index 2 in childSerializers, deserialize and serialize.
 * The strings and the flag use the built-in string and boolean serializers. deserialize gathers
 * values and a presence mask and hands both to the screen's mask-taking constructor, while
 * serialize writes all four elements in index order.
 */
package app.navigation3;

import app.locale2.TextTranslations;
import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentCheckScreenSerializer implements GeneratedSerializer {
    public static final PaymentCheckScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentCheckScreenSerializer paymentCheckScreenSerializer = new PaymentCheckScreenSerializer();
        INSTANCE = paymentCheckScreenSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.PaymentCheckScreen", paymentCheckScreenSerializer, 4);
        // Four required elements at indices 0 to 3. The mask bits 1, 2, 4 and 8 used in
        // deserialize match these positions.
        serialDescriptor.addElement("payReceiptId", false);
        serialDescriptor.addElement("link", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("isCanceled", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = PaymentCheckScreen.lazySerializers;
        // The array is created as KSerializer[] even though the variable is typed Object[], so the
        // cast on return succeeds. Slots 0 and 1 share one string serializer.
        Object[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = lazySerializers[2].getValue();
        serializers[3] = BooleanSerializer.INSTANCE;
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = PaymentCheckScreen.lazySerializers;
        TextTranslations status = null;
        // Elements that never arrive keep these starting values: null for the strings and the
        // status, false for the flag.
        boolean isCanceled = false;
        // One bit per element that was decoded
        int seen = 0;
        String payReceiptId = null;
        String link = null;
        boolean decodeSequentially = composite.decodeSequentially();
        // In the in-order path all four elements are read into temporaries and then copied out,
        // and seen becomes 15 (binary 1111).
        if (decodeSequentially) {
            String payReceiptId2 = composite.decodeStringElement(descriptor2, 0);
            String link2 = composite.decodeStringElement(descriptor2, 1);
            TextTranslations status2 = (TextTranslations) composite.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
            boolean isCanceled2 = composite.decodeBooleanElement(descriptor2, 3);
            payReceiptId = payReceiptId2;
            link = link2;
            status = status2;
            isCanceled = isCanceled2;
            seen = 15;
        } else {
            boolean decodeSequentially2 = true;
            while (decodeSequentially2) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor2);
                // -1 ends the loop. For example, a stream with link then status sets seen to 2 | 4
                // = 6, leaving payReceiptId null and isCanceled false.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex == 3) {
                                    isCanceled = composite.decodeBooleanElement(descriptor2, 3);
                                    seen |= 8;
                                } else {
                                    // An index outside 0 to 3 goes to the unknown-field handler,
                                    // and deserialize returns null.
                                    SerializationErrors.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                            } else {
                                // The status decoded so far is passed as the previous value to the
                                // lazily created status serializer.
                                status = (TextTranslations) composite.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazySerializers[2].getValue(), status);
                                seen |= 4;
                            }
                        } else {
                            link = composite.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                        }
                    } else {
                        payReceiptId = composite.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    }
                } else {
                    decodeSequentially2 = false;
                }
            }
        }
        // The structure is closed before the screen is constructed from the collected values.
        composite.endStructure(descriptor2);
        return new PaymentCheckScreen(seen, payReceiptId, link, status, isCanceled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaymentCheckScreen self = (PaymentCheckScreen) obj;
        // getClass on a null argument throws NullPointerException before any element is written.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = PaymentCheckScreen.lazySerializers;
        composite.encodeStringElement(descriptor2, 0, self.payReceiptId);
        composite.encodeStringElement(descriptor2, 1, self.link);
        composite.encodeSerializableElement(descriptor2, 2, (SerializationStrategy) lazySerializers[2].getValue(), self.status);
        // The flag is written whether true or false, so the output always carries all four
        // elements.
        composite.encodeBooleanElement(descriptor2, 3, self.isCanceled);
        composite.endStructure(descriptor2);
    }
}
