/*
 * Serializes an HttpClient as a list, delegating all encoding and decoding to a listSerializer
 * built on ApiCallContext.ItemOfficeResponseSerializer. deserialize wraps the decoded List in a
 * new HttpClient, and serialize converts the HttpClient with so.o_2.H1 before passing it on.
 */
package xml.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NamespaceListSerializer implements KSerializer {

    public final lt.d_2 listSerializer;
    public final jt.m_2 descriptor;

    public NamespaceListSerializer() {
        this.listSerializer = new lt.d_2(ApiCallContext.ItemOfficeResponseSerializer, 0);
        // Must follow the listSerializer assignment, because it reads that object's c field.
        this.descriptor = ht.a_2.i("nl.adaptivity.xmlutil.SimpleNamespaceContext", (lt.c_2) this.listSerializer.c);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new HttpClient((List) this.listSerializer.deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HttpClient obj = (HttpClient) value;
        this.listSerializer.serialize(encoder, so.o_2.H1(obj));
    }
}
