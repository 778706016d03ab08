package app.domain;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ui4.MultiTypeDelegate;

/**
 * Serializer for VehiclePassDomain with five required elements; element indices 0–4 must match the
 * descriptor order, childSerializers and serialize.
 */
public final class VehiclePassDomainSerializer implements GeneratedSerializer {
    public static final VehiclePassDomainSerializer INSTANCE =
        new VehiclePassDomainSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element names form the wire format; renaming any of them breaks
        // existing payloads.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
            "ru.wb.api.pelraRel.domain.entities.passes.models.VehiclePassDomain",
            INSTANCE, 5);
        d.addElement("officeId", false);
        d.addElement("officeName", false);
        d.addElement("status", false);
        d.addElement("dtStart", false);
        d.addElement("dtEnd", false);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Status uses the lazily created enum serializer held by VehiclePassDomain, so it is built
        // only on first use.
        Lazy[] lazy = VehiclePassDomain.childSerializers;
        return new KSerializer[]{
            IntSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            ((KSerializer) lazy[2].getValue()),
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder d) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = d.beginStructure(desc);
        Lazy[] lazy = VehiclePassDomain.childSerializers;

        int officeId = 0;
        String officeName = null, dtStart = null, dtEnd = null;
        VehiclePassStatus status = null;
        // one bit per element that was read
        int bitfield = 0;

        if (dec.decodeSequentially()) {
            officeId = dec.decodeIntElement(desc, 0);
            officeName = dec.decodeStringElement(desc, 1);
            status = (VehiclePassStatus) dec.decodeSerializableElement(desc, 2,
                (DeserializationStrategy) lazy[2].getValue(), null);
            dtStart = dec.decodeStringElement(desc, 3);
            dtEnd = dec.decodeStringElement(desc, 4);
            // Sequential decoding reads all five elements in order, so every bit is set:
            // 1+2+4+8+16 = 31.
            bitfield = 31;
        } else {
            boolean going = true;
            while (going) {
                // Elements can arrive in any order and may repeat; a repeat overwrites the earlier
                // value, and -1 marks the end of the structure.
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case 0:
                        officeId = dec.decodeIntElement(desc, 0);
                        bitfield |= 1;
                        break;
                    case 1:
                        officeName = dec.decodeStringElement(desc, 1);
                        bitfield |= 2;
                        break;
                    case 2:
                        status = (VehiclePassStatus) dec.decodeSerializableElement(desc, 2,
                            (DeserializationStrategy) lazy[2].getValue(), status);
                        bitfield |= 4;
                        break;
                    case 3:
                        dtStart = dec.decodeStringElement(desc, 3);
                        bitfield |= 8;
                        break;
                    case 4:
                        dtEnd = dec.decodeStringElement(desc, 4);
                        bitfield |= 16;
                        break;
                    case -1:
                        going = false;
                        break;
                    default:
                        // Any index outside 0–4 throws; the return only ends the method.
                        MultiTypeDelegate.throwUnknownField(idx);
                        return null;
                }
            }
        }

        // endStructure runs only after all elements are consumed, on both paths.
        dec.endStructure(desc);
        return new VehiclePassDomain(bitfield, officeId, officeName, status, dtStart, dtEnd);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder e, Object value) {
        VehiclePassDomain v = (VehiclePassDomain) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = e.beginStructure(desc);
        Lazy[] lazy = VehiclePassDomain.childSerializers;

        // Writes every field unconditionally, in descriptor order, so the output always carries
        // all five elements.
        enc.o(0, v.officeId, desc);
        enc.encodeStringElement(desc, 1, v.officeName);
        enc.encodeSerializableElement(desc, 2,
            (SerializationStrategy) lazy[2].getValue(), v.status);
        enc.encodeStringElement(desc, 3, v.dtStart);
        enc.encodeStringElement(desc, 4, v.dtEnd);
        enc.endStructure(desc);
    }
}
