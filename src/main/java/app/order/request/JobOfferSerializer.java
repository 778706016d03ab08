/*
 * Reads and writes JobOffer as a six-element kotlinx.serialization structure. offerId and
 * companyId are longs, and companyName, inn and legalType are strings. offerStatus goes through a
 * serializer taken lazily from JobOffer.typeSerializers. Every element is required except
 * offerStatus. deserialize collects the values plus a bit mask of the elements it read and passes
 * both to the JobOffer(mask, ...) constructor. serialize writes the five required elements
 * unconditionally, and writes offerStatus only when it differs from RequestStatus.UNSPECIFIED or
 * the format asks for defaults.
 */
package app.order.request;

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

public final class JobOfferSerializer implements GeneratedSerializer {
    public static final JobOfferSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new JobOfferSerializer();
        // The count 6 must equal the number of addElement calls. Element indices follow their
        // order, with offerId at 0 and offerStatus at 5.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.JobOffer", INSTANCE, 6);
        descriptor1.addElement("offerId", false);
        descriptor1.addElement("companyId", false);
        descriptor1.addElement("companyName", false);
        descriptor1.addElement("inn", false);
        descriptor1.addElement("legalType", false);
        // Only offerStatus is flagged optional, so it alone may be absent from the input.
        descriptor1.addElement("offerStatus", true);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] typeSerializers = JobOffer.typeSerializers;
        // Array positions mirror element indices. Slot 5 resolves JobOffer.typeSerializers[5] on
        // the first getValue and reuses that value afterwards.
        KSerializer[] kSerializerArr = new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) typeSerializers[5].getValue()};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] typeSerializers = JobOffer.typeSerializers;
        String companyName = null;
        RequestStatus offerStatus;
        String inn;
        String legalType;
        int mask;
        long companyId;
        long offerId;
        // When the format promises all elements in declaration order, each one is read directly by
        // its index and mask becomes 63, binary 111111, one bit per element.
        if (composite.decodeSequentially()) {
            offerId = composite.decodeLongElement(desc, 0);
            companyId = composite.decodeLongElement(desc, 1);
            companyName = composite.decodeStringElement(desc, 2);
            inn = composite.decodeStringElement(desc, 3);
            legalType = composite.decodeStringElement(desc, 4);
            offerStatus = (RequestStatus) composite.decodeSerializableElement(desc, 5, (DeserializationStrategy) typeSerializers[5].getValue(), null);
            mask = 63;
        } else {
            // Locals start at 0 or null so that elements never seen still yield a value; the mask
            // tells these apart from elements that were actually read.
            companyId = 0L;
            boolean reading = true;
            mask = 0;
            inn = null;
            legalType = null;
            offerStatus = null;
            offerId = 0L;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // Element i sets bit 1 << i. Reading only offerId, companyName and offerStatus
                // gives 1 | 4 | 32 = 37, and index -1 ends the loop.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        offerId = composite.decodeLongElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        companyId = composite.decodeLongElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        companyName = composite.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        inn = composite.decodeStringElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        legalType = composite.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // The current offerStatus is passed as the previous value, so a repeated
                        // key is decoded with the earlier result available.
                        offerStatus = (RequestStatus) composite.decodeSerializableElement(desc, 5, (DeserializationStrategy) typeSerializers[5].getValue(), offerStatus);
                        mask |= 32;
                        break;
                    default:
                        // An index outside 0..5 does not belong to this descriptor, and decoding
                        // stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }

        // endStructure runs after the loop, so the format closes the structure before the object
        // is built.
        composite.endStructure(desc);
        return new JobOffer(mask, offerId, companyId, companyName, inn, legalType, offerStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JobOffer jobOffer = (JobOffer) value;
        // Calling getClass() on the cast value throws NullPointerException when value is null,
        // before anything is written.
        jobOffer.getClass();
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] typeSerializers = JobOffer.typeSerializers;
        long offerId = jobOffer.offerId;
        RequestStatus offerStatus = jobOffer.offerStatus;
        // The five required elements are written in index order with no default check.
        composite.encodeLongElement(desc, 0, offerId);
        composite.encodeLongElement(desc, 1, jobOffer.companyId);
        composite.encodeStringElement(desc, 2, jobOffer.companyName);
        composite.encodeStringElement(desc, 3, jobOffer.inn);
        composite.encodeStringElement(desc, 4, jobOffer.legalType);
        // A status of UNSPECIFIED is left out of the output unless the encoder requests defaults.
        if (composite.shouldEncodeElementDefault(desc, 5) || offerStatus != RequestStatus.UNSPECIFIED) {
            composite.encodeSerializableElement(desc, 5, (SerializationStrategy) typeSerializers[5].getValue(), offerStatus);
        }
        composite.endStructure(desc);
    }
}
