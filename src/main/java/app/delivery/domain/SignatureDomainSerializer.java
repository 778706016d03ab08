/*
 * Reads and writes SignatureDomain as a four-element structure, using one shared instance and a
 * static descriptor. deserialize gathers freelancerId, freelancerName, action and signedAt into
 * locals plus a presence mask and hands both to the SignatureDomain constructor. serialize writes
 * all four elements every time, so nothing is left out.
 */
package app.delivery.domain;

import lt.e1_2;
import lt.r0_2;
import lt.r1_2;

public final class SignatureDomainSerializer implements lt.d0_2 {
    public static final SignatureDomainSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        SignatureDomainSerializer signatureDomainSerializer = new SignatureDomainSerializer();
        INSTANCE = signatureDomainSerializer;
        // Every d call passes false, matching serialize, which omits no element.
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("ru.wb.api.pelraRel.domain.entities.evreTro.models.SignatureDomain", signatureDomainSerializer, 4);
        pluginGeneratedSerialDescriptor.d("freelancerId", false);
        pluginGeneratedSerialDescriptor.d("freelancerName", false);
        pluginGeneratedSerialDescriptor.d("action", false);
        pluginGeneratedSerialDescriptor.d("signedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = SignatureDomain.childSerializers;
        // Slots 1 to 3 pass through ht.a_2.Q, and those indices are read with U and written with
        // i; slot 2 is taken from SignatureDomain.childSerializers.
        return new kotlinx.serialization.KSerializer[]{r0_2.a, ht.a_2.Q(r1_2.a), ht.a_2.Q((kotlinx.serialization.KSerializer) lazySerializers[2].getValue()), ht.a_2.Q(r1_2.a)};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 input = decoder.s(serialDescriptor);
        kotlin.Lazy[] lazySerializers = SignatureDomain.childSerializers;
        // When b1() is true, the four elements are read in order and mask becomes 15.
        boolean sequential = input.b1();
        AcceptanceStatus action = null;
        long freelancerId = 0;
        String freelancerName = null;
        String signedAt = null;
        int mask = 0;
        if (sequential) {
            freelancerId = input.p1(serialDescriptor, 0);
            freelancerName = (String) input.U(serialDescriptor, 1, r1_2.a, null);
            action = (AcceptanceStatus) input.U(serialDescriptor, 2, (kotlinx.serialization.DeserializationStrategy) lazySerializers[2].getValue(), null);
            signedAt = (String) input.U(serialDescriptor, 3, r1_2.a, null);
            mask = 15;
        } else {
            boolean running = true;
            while (running) {
                int index = input.J1(serialDescriptor);
                // -1 from J1 ends the loop. Missing indices keep 0 or null and a clear bit, so
                // receiving only indices 0 and 2 gives mask 1|4 = 5.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    freelancerId = input.p1(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    freelancerName = (String) input.U(serialDescriptor, 1, r1_2.a, freelancerName);
                    mask |= 2;
                } else if (index == 2) {
                    action = (AcceptanceStatus) input.U(serialDescriptor, 2, (kotlinx.serialization.DeserializationStrategy) lazySerializers[2].getValue(), action);
                    mask |= 4;
                } else if (index != 3) {
                    // An index outside 0 to 3 goes to g1.b_2.e and null is returned, skipping
                    // input.w.
                    g1.b_2.e(index);
                    return null;
                } else {
                    signedAt = (String) input.U(serialDescriptor, 3, r1_2.a, signedAt);
                    mask |= 8;
                }
            }
        }
        // Closes the structure opened by decoder.s before the object is built.
        input.w(serialDescriptor);
        return new SignatureDomain(mask, freelancerId, freelancerName, action, signedAt);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        SignatureDomain signatureDomain = (SignatureDomain) obj;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 output = encoder.s(serialDescriptor);
        kotlin.Lazy[] lazySerializers = SignatureDomain.childSerializers;
        output.n(serialDescriptor, 0, signatureDomain.freelancerId);
        // One serializer reference, taken once here, serves both indices 1 and 3.
        r1_2 stringSerializer = r1_2.a;
        output.i(serialDescriptor, 1, stringSerializer, signatureDomain.freelancerName);
        output.i(serialDescriptor, 2, (kotlinx.serialization.SerializationStrategy) lazySerializers[2].getValue(), signatureDomain.action);
        output.i(serialDescriptor, 3, stringSerializer, signatureDomain.signedAt);
        // Ends the structure begun by encoder.s.
        output.w(serialDescriptor);
    }
}
